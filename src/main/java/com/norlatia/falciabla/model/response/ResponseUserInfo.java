/*
 * Holds a user's profile details as Gson parses them from JSON, together with an id and a token,
 * and passes them between Android components as a Parcelable. Only id can change after
 * construction, through setId; the other seven fields are final. The eight-argument constructor
 * stores what it is given. The no-argument and nine-argument constructors both give an instance
 * whose fields are all null. equals, hashCode, toString and the parcel all walk the fields in
 * declaration order.
 */
package com.norlatia.falciabla.model.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.text.util.TextHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class ResponseUserInfo implements Parcelable {

    /**
     * This is the only non-final field, and equals and hashCode both include it. Calling setId on
     * an instance held as a key in a HashMap or HashSet leaves that instance filed under its old
     * hash.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("infoBirthday")
    private final String infoBirthday;

    @SerializedName("infoCareer")
    private final String infoCareer;

    @SerializedName("infoFirstname")
    private final String infoFirstname;

    @SerializedName("infoGender")
    private final String infoGender;

    @SerializedName("infoLastname")
    private final String infoLastname;

    @SerializedName("infoRelationship")
    private final String infoRelationship;

    @SerializedName("token")
    private final String token;

    public ResponseUserInfo() {
        // Gson can use a no-argument constructor like this one when it creates instances. Every
        // field then starts null, and the keys present in the JSON are filled in afterwards.
        this(null, null, null, null, null, null, null, null, 255);
    }

    public static final Parcelable.Creator<ResponseUserInfo> CREATOR = new Creator();

    public final Integer getId() {
        return this.id;
    }

    public final String getInfoBirthday() {
        return this.infoBirthday;
    }

    public final String getInfoCareer() {
        return this.infoCareer;
    }

    public final String getInfoFirstname() {
        return this.infoFirstname;
    }

    public final String getInfoGender() {
        return this.infoGender;
    }

    public final String getInfoLastname() {
        return this.infoLastname;
    }

    public final String getInfoRelationship() {
        return this.infoRelationship;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    // Every field starts out null, whatever arguments and mask are passed
    public ResponseUserInfo(Integer id, String infoBirthday, String infoCareer, String infoFirstname, String infoGender, String infoLastname, String infoRelationship, String token, int defaultsMask) {
        this.id = null;
        this.infoBirthday = null;
        this.infoCareer = null;
        this.infoFirstname = null;
        this.infoGender = null;
        this.infoLastname = null;
        this.infoRelationship = null;
        this.token = null;
    }

    /**
     * This is the only constructor that keeps its arguments, and it is the one the Creator uses
     * when rebuilding from a parcel.
     */
    public ResponseUserInfo(Integer id, String infoBirthday, String infoCareer, String infoFirstname, String infoGender, String infoLastname, String infoRelationship, String token) {
        this.id = id;
        this.infoBirthday = infoBirthday;
        this.infoCareer = infoCareer;
        this.infoFirstname = infoFirstname;
        this.infoGender = infoGender;
        this.infoLastname = infoLastname;
        this.infoRelationship = infoRelationship;
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ResponseUserInfo) {
                ResponseUserInfo responseUserInfo = (ResponseUserInfo) object;
                // All eight fields are compared with the null-safe Intrinsics.areEqual, so a null
                // matches only another null.
                if (Intrinsics.areEqual(this.id, responseUserInfo.id) && Intrinsics.areEqual(this.infoBirthday, responseUserInfo.infoBirthday) && Intrinsics.areEqual(this.infoCareer, responseUserInfo.infoCareer)
                        && Intrinsics.areEqual(this.infoFirstname, responseUserInfo.infoFirstname) && Intrinsics.areEqual(this.infoGender, responseUserInfo.infoGender)
                        && Intrinsics.areEqual(this.infoLastname, responseUserInfo.infoLastname) && Intrinsics.areEqual(this.infoRelationship, responseUserInfo.infoRelationship)
                        && Intrinsics.areEqual(this.token, responseUserInfo.token)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.id;
        int tokenHash = 0;
        // A 31-multiplier fold in declaration order, with null counting as 0. For example, with
        // only id = 2 set, the result is 2 multiplied by 31 seven times. The int may wrap on
        // overflow, which is harmless for a hash.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.infoBirthday;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.infoCareer;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.infoFirstname;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.infoGender;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.infoLastname;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.infoRelationship;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.token;
        if (str != null) {
            tokenHash = str.hashCode();
        }
        // token is the last term and is added without a further multiply.
        return hashCode + tokenHash;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order as name=value, separated by a comma and a space, with
        // token last.
        StringBuilder stringBuilder = TextHelper.newBuilderWith("ResponseUserInfo(id=").append(this.id).append(", ");
        stringBuilder.append("infoBirthday=").append(this.infoBirthday).append(", ");
        stringBuilder.append("infoCareer=").append(this.infoCareer).append(", ");
        stringBuilder.append("infoFirstname=").append(this.infoFirstname).append(", ");
        stringBuilder.append("infoGender=").append(this.infoGender).append(", ");
        stringBuilder.append("infoLastname=").append(this.infoLastname).append(", ");
        stringBuilder.append("infoRelationship=").append(this.infoRelationship).append(", ");
        stringBuilder.append("token=");
        return TextHelper.appendTwoText(stringBuilder, token, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Presence flag, then the id only when it is set
        Integer id = this.id;
        parcel.writeInt(id != null ? 1 : 0);
        if (id != null) {
            parcel.writeInt(id);
        }

        // The seven strings follow the id with no flags because writeString handles null. Seven
        // readString calls in the Creator take them back in this same order.
        parcel.writeString(this.infoBirthday);
        parcel.writeString(this.infoCareer);
        parcel.writeString(this.infoFirstname);
        parcel.writeString(this.infoGender);
        parcel.writeString(this.infoLastname);
        parcel.writeString(this.infoRelationship);
        parcel.writeString(this.token);
    }

    public static final class Creator implements Parcelable.Creator<ResponseUserInfo> {
        @Override
        public ResponseUserInfo createFromParcel(Parcel parcel) {

            // The first readInt is the presence flag, and the id itself is read only when that
            // flag is nonzero, mirroring writeToParcel. The left-to-right evaluation of the
            // arguments keeps the later string reads aligned.
            return new ResponseUserInfo(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());

        }

        @Override
        public ResponseUserInfo[] newArray(int size) {
            // Required by Parcelable.Creator to build typed arrays. The elements start out null.
            return new ResponseUserInfo[size];
        }
    }
}
