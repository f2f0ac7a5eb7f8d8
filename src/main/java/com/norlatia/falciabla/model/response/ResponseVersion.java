/*
 * Holds version data that Gson parses from JSON: a forced-update message, the minimum Android and
 * iOS versions and a repair-mode flag. It passes this data between Android components as a
 * Parcelable. The four fields are final. equals, hashCode, toString and the parcel cover them in
 * declaration order, and Creator.createFromParcel reads the parcel back by position.
 */
package com.norlatia.falciabla.model.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.text.util.TextHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class ResponseVersion implements Parcelable {

    /**
     * This JSON key is snake_case while the other keys here are camelCase, so the SerializedName
     * value is what maps it to the field.
     */
    @SerializedName("forced_update_message")
    private final String forcedUpdateMessage;

    public final String getForcedUpdateMessage(){
        return forcedUpdateMessage;
    }

    /**
     * The Android minimum is an Integer but the iOS minimum is a String, so only the Android value
     * gets a presence flag in the parcel.
     */
    @SerializedName("minVersionAndroid")
    private final Integer minVersionAndroid;

    public final Integer getMinVersionAndroid(){
        return minVersionAndroid;
    }

    @SerializedName("minVersionIos")
    private final String minVersionIos;

    @SerializedName("repairMode")
    private final Boolean repairMode;

    public final Boolean getRepairMode(){
        return repairMode;
    }


    public ResponseVersion(String forcedUpdateMessage, Integer minVersionAndroid, String minVersionIos,
                           Boolean repairMode) {
        this.forcedUpdateMessage = forcedUpdateMessage;
        this.minVersionAndroid = minVersionAndroid;
        this.minVersionIos = minVersionIos;
        this.repairMode = repairMode;
    }
    public static final Parcelable.Creator<ResponseVersion> CREATOR = new Creator();

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ResponseVersion) {
                ResponseVersion responseVersion = (ResponseVersion) object;
                // Null-safe comparison of all four fields, so two instances with the same missing
                // keys are equal.
                if (Intrinsics.areEqual(this.forcedUpdateMessage, responseVersion.forcedUpdateMessage) && Intrinsics.areEqual(this.minVersionAndroid, responseVersion.minVersionAndroid)
                        && Intrinsics.areEqual(this.minVersionIos, responseVersion.minVersionIos) && Intrinsics.areEqual(this.repairMode, responseVersion.repairMode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.forcedUpdateMessage;
        int repairModeHash = 0;
        // A 31-multiplier fold in declaration order, with null counting as 0. With only
        // minVersionAndroid = 5 set, the steps are 0, then 5*31 = 155, then 155*31 = 4805, and
        // adding the null repairMode leaves 4805.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.minVersionAndroid;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        str = this.minVersionIos;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.repairMode;
        if (bool != null) {
            repairModeHash = bool.hashCode();
        }
        return hashCode + repairModeHash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = TextHelper.newBuilderWith("ResponseVersion(forcedUpdateMessage=").append(this.forcedUpdateMessage).append(", ");
        stringBuilder.append("minVersionAndroid=").append(this.minVersionAndroid).append(", ");
        stringBuilder.append("minVersionIos=").append(this.minVersionIos).append(", ");
        stringBuilder.append("repairMode=").append(this.repairMode).append(")");
        return stringBuilder.toString();
    }

    // Nullable values are written as a presence flag followed by the value
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The layout is string, flag then int, string, flag then 1 or 0. repairMode = false writes
        // 1, 0, and a null repairMode writes 0 alone.
        parcel.writeString(forcedUpdateMessage);

        Integer num = this.minVersionAndroid;
        parcel.writeInt(num != null ? 1 : 0);
        if (num != null) {
            parcel.writeInt(num);
        }
        parcel.writeString(this.minVersionIos);
        Boolean repairMode = this.repairMode;
        parcel.writeInt(repairMode != null ? 1 : 0);
        if (repairMode != null) {
            parcel.writeInt(repairMode?1:0);
        }
    }

    public static final class Creator implements Parcelable.Creator<ResponseVersion> {

        @Override
        public ResponseVersion createFromParcel(Parcel parcel) {
            // The arguments are read left to right in the same order as writeToParcel. Each flag
            // read decides whether the following int read belongs to the field, so changing the
            // order here or in writeToParcel misaligns everything after it.
            return new ResponseVersion(parcel.readString(),
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(),
                    parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null);
        }

        @Override
        public ResponseVersion[] newArray(int size) {
            return new ResponseVersion[size];
        }
    }
}
