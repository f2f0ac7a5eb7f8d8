/*
 * Holds a user account record as Gson parses it from JSON via the SerializedName keys, and passes
 * it between Android components as a Parcelable. All twelve fields are final and are set once by
 * the constructor. equals, hashCode and toString cover every field in declaration order. The
 * parcel interleaves flagged numbers and plain strings in that same order, and
 * Creator.createFromParcel reads them back strictly by position, so those two methods must change
 * together.
 */
package com.norlatia.falciabla.model.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.text.util.TextHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class ResponseUser implements Parcelable {

    /**
     * appVersionAndroid is an Integer while appVersionIos is a String, so they are parcelled
     * differently. The Integer gets a presence flag and the String is written directly.
     */
    @SerializedName("appVersionAndroid")
    private final Integer appVersionAndroid;
    @SerializedName("appVersionIos")
    private final String appVersionIos;
    @SerializedName("avatar")
    private final String avatar;


    public final String getAvatar() {
        return this.avatar;
    }

    @SerializedName("coin")
    private final Integer coin;

    public final Integer getCoin() {
        return coin;
    }

    @SerializedName("firstName")
    private final String firstName;

    public final String getFirstName() {
        return this.firstName;
    }

    @SerializedName("fullName")
    private final String fullName;
    @SerializedName("id")
    private final Integer id;
    /**
     * A boxed Boolean that is null when the key is absent. A caller that unboxes getIsBlock
     * without a null check will throw NullPointerException.
     */
    @SerializedName("isBlock")
    private final Boolean isBlock;

    public final Boolean getIsBlock() {
        return this.isBlock;
    }

    @SerializedName("lastName")
    private final String lastName;

    public final String getLastName() {
        return this.lastName;
    }

    @SerializedName("os")
    private final String os;
    @SerializedName("token")
    private final String token;

    public final String getToken() {
        return this.token;
    }

    @SerializedName("accountId")
    private final String accountId;


    /**
     * The argument order must match the order in which the Creator reads the parcel. Many
     * neighbouring parameters share a type, so swapping two of them still compiles and silently
     * mixes up the fields.
     */
    public ResponseUser(Integer appVersionAndroid, String appVersionIos, String avatar, Integer coin, String firstName, String fullName, Integer id, Boolean isBlock, String lastName, String os, String token, String accountId) {
        this.appVersionAndroid = appVersionAndroid;
        this.appVersionIos = appVersionIos;
        this.avatar = avatar;
        this.coin = coin;
        this.firstName = firstName;
        this.fullName = fullName;
        this.id = id;
        this.isBlock = isBlock;
        this.lastName = lastName;
        this.os = os;
        this.token = token;
        this.accountId = accountId;
    }

    public static final Parcelable.Creator<ResponseUser> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ResponseUser) {
                ResponseUser responseUser = (ResponseUser) object;
                // Intrinsics.areEqual is null-safe, so two users with the same fields missing
                // compare equal. All twelve fields, including token, must match.
                if (Intrinsics.areEqual(this.appVersionAndroid, responseUser.appVersionAndroid) && Intrinsics.areEqual(this.appVersionIos, responseUser.appVersionIos)
                        && Intrinsics.areEqual(this.avatar, responseUser.avatar) && Intrinsics.areEqual(this.coin, responseUser.coin) && Intrinsics.areEqual(this.firstName, responseUser.firstName)
                        && Intrinsics.areEqual(this.fullName, responseUser.fullName) && Intrinsics.areEqual(this.id, responseUser.id) && Intrinsics.areEqual(this.isBlock, responseUser.isBlock)
                        && Intrinsics.areEqual(this.lastName, responseUser.lastName) && Intrinsics.areEqual(this.os, responseUser.os) && Intrinsics.areEqual(this.token, responseUser.token)
                        && Intrinsics.areEqual(this.accountId, responseUser.accountId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.appVersionAndroid;
        int accountIdHash = 0;
        // Fold each field into the running value and multiply by 31, with null counting as 0, so
        // the result agrees with equals. An instance with every field null hashes to 0.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.appVersionIos;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.avatar;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        num = this.coin;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        str = this.firstName;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.fullName;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        num = this.id;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Boolean bool = this.isBlock;
        hashCode = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        str = this.lastName;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.os;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.token;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.accountId;
        if (str != null) {
            accountIdHash = str.hashCode();
        }
        // accountId is the last term, so it is added without a further multiply.
        return hashCode + accountIdHash;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order as name=value, separated by a comma and a space, with
        // accountId last.
        StringBuilder stringBuilder = TextHelper.newBuilderWith("ResponseUser(appVersionAndroid=").append(this.appVersionAndroid).append(", ");
        stringBuilder.append("appVersionIos=").append(this.appVersionIos).append(", ");
        stringBuilder.append("avatar=").append(this.avatar).append(", ");
        stringBuilder.append("coin=").append(this.coin).append(", ");
        stringBuilder.append("firstName=").append(this.firstName).append(", ");
        stringBuilder.append("fullName=").append(this.fullName).append(", ");
        stringBuilder.append("id=").append(this.id).append(", ");
        stringBuilder.append("isBlock=").append(this.isBlock).append(", ");
        stringBuilder.append("lastName=").append(this.lastName).append(", ");
        stringBuilder.append("os=").append(this.os).append(", ");
        stringBuilder.append("token=").append(this.token).append(", ");
        stringBuilder.append("accountId=");
        return TextHelper.appendTwoText(stringBuilder, accountId, ")");
    }

    // Nullable numbers are written as a presence flag followed by the value
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The full layout is flag+int, string, string, flag+int, string, string, flag+int,
        // flag+0/1, and then four strings. With id = 7 the id slot holds 1, 7, and a null id is
        // the single 0.
        Integer num = this.appVersionAndroid;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.appVersionIos);
        parcel.writeString(this.avatar);
        num = this.coin;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.firstName);
        parcel.writeString(this.fullName);
        num = this.id;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num);
        } else {
            parcel.writeInt(0);
        }
        // A null isBlock writes only 0, true writes 1, 1, and false writes 1, 0.
        Boolean isBlock = this.isBlock;
        if (isBlock != null) {
            parcel.writeInt(1);
            parcel.writeInt(isBlock ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        // These strings need no flag because writeString handles null.
        parcel.writeString(this.lastName);
        parcel.writeString(this.os);
        parcel.writeString(this.token);
        parcel.writeString(this.accountId);
    }

    public static final class Creator implements Parcelable.Creator<ResponseUser> {
        @Override
        public ResponseUser createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so every flag read is followed by its value
            // only when the flag is nonzero. The reads then follow writeToParcel slot for slot:
            // four flagged numbers are spread among eight strings in constructor order.
            return new ResponseUser(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                    parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null,
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public ResponseUser[] newArray(int size) {
            // Required by Parcelable.Creator to build typed arrays. The elements start out null.
            return new ResponseUser[size];
        }
    }
}
