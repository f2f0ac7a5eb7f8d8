package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Google Sign-In's client, which can't be had here. The sign-in intent comes back as
 * its own result: it carries the account that the setting "google.signin.account" names
 * ("id,e-mail,given name,family name,photo url", e.g. -Dgoogle.signin.account=...), or no account
 * when the setting is unset, which reads as a cancelled sign-in.
 */
public class GoogleSignInClient {
    public static final String ACCOUNT_SETTING = "google.signin.account";
    static final String EXTRA_ACCOUNT = "googleSignInAccount";

    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        String setting = System.getProperty(ACCOUNT_SETTING);
        if (setting != null && !setting.isEmpty()) {
            String[] f = (setting + ",,,,").split(",", -1);
            intent.putExtra(EXTRA_ACCOUNT, new GoogleSignInAccount(f[0], f[1], f[2], f[3],
                    f[4].isEmpty() ? null : Uri.parse(f[4])));
        }
        return intent;
    }

    /**
     * Does nothing and returns void; the library's signOut clears the signed-in account and
     * returns a Task.
     */
    public void signOut() {
    }
}
