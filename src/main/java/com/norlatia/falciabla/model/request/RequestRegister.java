/*
 * Mutable registration payload whose five strings Gson serializes by field name and which also
 * travels as a Parcelable. It can be built empty and then filled from a Google sign-in account, or
 * built directly with all five values, as the Creator does when reading a parcel. equals and
 * hashCode read the current field values, so results change after a fill. The write order in
 * writeToParcel and the read order in the Creator must match.
 */
package com.norlatia.falciabla.model.request;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.jvm.internal.Intrinsics;
@SuppressLint("ParcelCreator")
public final class RequestRegister implements Parcelable {
    /**
     * These fields are not final because fillFromGoogleAccount overwrites them after construction.
     */
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("email")
    private String email;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    public static final Parcelable.Creator<RequestRegister> CREATOR = new Creator();


    public RequestRegister() {
        // Mask 31 has all five low bits set, one per field; the six-argument constructor leaves
        // every field null whatever the mask.
        this(null, null, null, null, null, 31);
    }

    /**
     * The constructor that the Creator uses; it stores each value as given, nulls included.
     */
    public RequestRegister(String accountId, String avatar, String email, String firstName, String lastName) {
        this.accountId = accountId;
        this.avatar = avatar;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    // Every field starts empty; the given values are not used.
    public RequestRegister(String accountId, String avatar, String email, String firstName, String lastName, int defaultsMask) {
        this.accountId = null;
        this.avatar = null;
        this.email = null;
        this.firstName = null;
        this.lastName = null;
    }

    public final String getAccountId() {
        return accountId;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }


    /**
     * Overwrites all five fields from the account, so anything set before is replaced; a null
     * account throws before any field changes. The hash therefore changes afterwards, and a set or
     * map already holding this instance would no longer find it.
     */
    public final void fillFromGoogleAccount(GoogleSignInAccount googleSignInAccount) {
        this.accountId = googleSignInAccount.getId();
        this.firstName = googleSignInAccount.getGivenName();
        this.lastName = googleSignInAccount.getFamilyName();
        this.email = googleSignInAccount.getEmail();
        // When the account has no photo URL, String.valueOf yields the four-letter text "null"
        // rather than a null reference.
        this.avatar = String.valueOf(googleSignInAccount.getPhotoUrl());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Identity returns true at once; otherwise all five fields must match, and two nulls count as
     * equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestRegister) {
                RequestRegister requestRegister = (RequestRegister) obj;
                if (Intrinsics.areEqual(this.accountId, requestRegister.accountId) && Intrinsics.areEqual(this.avatar, requestRegister.avatar) && Intrinsics.areEqual(this.email, requestRegister.email) && Intrinsics.areEqual(this.firstName, requestRegister.firstName) && Intrinsics.areEqual(this.lastName, requestRegister.lastName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Same 31-multiplier fold over five fields, with null as 0; with only accountId set to "a"
     * (hash 97) the value is 97*31^4 = 97*923521 = 89581537.
     */
    public int hashCode() {
        String accountId = this.accountId;
        int lastNameHash = 0;
        int accountIdHash = (accountId != null ? accountId.hashCode() : 0) * 31;
        String avatar = this.avatar;
        int avatarHash = (accountIdHash + (avatar != null ? avatar.hashCode() : 0)) * 31;
        String email = this.email;
        int emailHash = (avatarHash + (email != null ? email.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        int firstNameHash = (emailHash + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        if (lastName != null) {
            lastNameHash = lastName.hashCode();
        }
        return firstNameHash + lastNameHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RequestRegister(accountId=");
        sb.append(this.accountId);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Written as accountId, avatar, email, firstName, lastName; createFromParcel passes its
        // reads to the five-argument constructor in that same order.
        parcel.writeString(this.accountId);
        parcel.writeString(this.avatar);
        parcel.writeString(this.email);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
    }

    public static final class Creator implements Parcelable.Creator<RequestRegister> {
        @Override // android.os.Parcelable.Creator
        public final RequestRegister createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Left-to-right argument evaluation keeps each read aligned with its written field.
            return new RequestRegister(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final RequestRegister[] newArray(int size) {
            // Parcel uses this to size typed arrays; every slot starts null.
            return new RequestRegister[size];
        }
    }
}
