package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Google Sign-In's account, which can't be had here: the signed-in user's id, e-mail,
 * names and photo.
 */
public class GoogleSignInAccount implements Parcelable {
    private final String id, email, givenName, familyName;
    private final Uri photoUrl;

    /**
     * Library accounts also carry an ID token, server auth code and granted scopes, and apps get
     * them from sign-in rather than from a public constructor.
     */
    public GoogleSignInAccount(String id, String email, String givenName, String familyName, Uri photoUrl) {
        this.id = id;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
        this.photoUrl = photoUrl;
    }

    public String getId() { return id; }
    public String getEmail() { return email; }
    public String getGivenName() { return givenName; }
    public String getFamilyName() { return familyName; }
    public Uri getPhotoUrl() { return photoUrl; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(email);
        out.writeString(givenName);
        out.writeString(familyName);
        out.writeParcelable(photoUrl, flags);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) { return new GoogleSignInAccount[size]; }
    };
}
