package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google Sign-In's entry point, which can't be had here: the client for the login
 * screen, and the signed-in account read back from the result of the sign-in intent. A result
 * without an account is a cancelled sign-in.
 */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        // Activity and options are ignored; the library configures the client from the options.
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account =
                data == null ? null : data.getParcelableExtra(GoogleSignInClient.EXTRA_ACCOUNT);
        return account != null ? new Task<>(account, null, false) : new Task<>(null, null, true);
    }
}
