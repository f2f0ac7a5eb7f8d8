/*
 * Immutable profile payload of six strings that Gson serializes by field name and that can travel
 * as a Parcelable. All fields are set once, in the constructor, and no getters are exposed.
 * equals, hashCode, toString, writeToParcel and the Creator all walk the fields in the same order:
 * birthday, career, firstName, gender, lastName, relationship. Because a Parcel is read back by
 * position, that order must stay identical on the write side and the read side.
 */
package com.norlatia.falciabla.model.request;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
@SuppressLint("ParcelCreator")
public final class RequestUserInfo implements Parcelable {
    @SerializedName("birthday")
    private final String birthday;
    @SerializedName("career")
    private final String career;
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("gender")
    private final String gender;
    @SerializedName("lastName")
    private final String lastName;
    @SerializedName("relationship")
    private final String relationship;
    /**
     * The entry point the Parcelable framework uses to rebuild instances; it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<RequestUserInfo> CREATOR = new Creator();

    public RequestUserInfo(String birthday, String career, String firstName, String gender, String lastName, String relationship) {
        this.birthday = birthday;
        this.career = career;
        this.firstName = firstName;
        this.gender = gender;
        this.lastName = lastName;
        this.relationship = relationship;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Identity returns true at once; otherwise all six fields must match, and two nulls count as
     * equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestUserInfo) {
                RequestUserInfo requestUserInfo = (RequestUserInfo) obj;
                if (Intrinsics.areEqual(this.birthday, requestUserInfo.birthday) && Intrinsics.areEqual(this.career, requestUserInfo.career) && Intrinsics.areEqual(this.firstName, requestUserInfo.firstName) && Intrinsics.areEqual(this.gender, requestUserInfo.gender) && Intrinsics.areEqual(this.lastName, requestUserInfo.lastName) && Intrinsics.areEqual(this.relationship, requestUserInfo.relationship)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier fold over six fields, with null as 0, that wraps on int overflow. With only
     * relationship set to "a" the result is 97. With only birthday set to "a" it is 97*31^5 =
     * 97*28629151 = 2777027647, which exceeds the int range and wraps to 2777027647-4294967296 =
     * -1517939649.
     */
    public int hashCode() {
        String birthday = this.birthday;
        int relationshipHash = 0;
        int birthdayHash = (birthday != null ? birthday.hashCode() : 0) * 31;
        String career = this.career;
        int careerHash = (birthdayHash + (career != null ? career.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        int firstNameHash = (careerHash + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String gender = this.gender;
        int genderHash = (firstNameHash + (gender != null ? gender.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        int lastNameHash = (genderHash + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String relationship = this.relationship;
        if (relationship != null) {
            relationshipHash = relationship.hashCode();
        }
        return lastNameHash + relationshipHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RequestUserInfo(birthday=");
        sb.append(this.birthday);
        sb.append(", career=");
        sb.append(this.career);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", relationship=");
        sb.append(this.relationship);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order here must match the reads in createFromParcel; swapping any two lines
        // would swap those values between fields after a round trip.
        parcel.writeString(this.birthday);
        parcel.writeString(this.career);
        parcel.writeString(this.firstName);
        parcel.writeString(this.gender);
        parcel.writeString(this.lastName);
        parcel.writeString(this.relationship);
    }

    public static final class Creator implements Parcelable.Creator<RequestUserInfo> {
        @Override // android.os.Parcelable.Creator
        public final RequestUserInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Left-to-right argument evaluation keeps each of the six reads aligned with the
            // constructor parameter written in the same position.
            return new RequestUserInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final RequestUserInfo[] newArray(int size) {
            // Parcel uses this to size typed arrays; every slot starts null.
            return new RequestUserInfo[size];
        }
    }
}
