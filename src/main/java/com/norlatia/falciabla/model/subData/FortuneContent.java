/*
 * Gson-mapped record of a fortune's two text contents, an optional numeric id and a type string,
 * with value equality and Parcelable transport. The SerializedName keys fix the JSON field names
 * apart from the Java names. writeToParcel and the Creator share a layout in which the id is
 * preceded by a presence flag.
 */
package com.norlatia.falciabla.model.subData;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@SuppressLint("ParcelCreator")
public final class FortuneContent implements Parcelable {
    /**
     * Android uses this static field to rebuild instances, and it delegates to the nested Creator.
     */
    public static final Parcelable.Creator<FortuneContent> CREATOR = new FortuneContent.Creator();
    @SerializedName(
            value = "content1"
    )
    private final String content1;
    @SerializedName(
            value = "content2"
    )
    private final String content2;
    @SerializedName(
            value = "id"
    )
    private final Integer id;
    @SerializedName(
            value = "type"
    )
    private final String type;

    /**
     * Any argument may be null, and the id is a boxed Integer, so a missing id stays null rather
     * than 0.
     */
    public FortuneContent(String content1, String content2, Integer id, String type) {
        this.content1 = content1;
        this.content2 = content2;
        this.id = id;
        this.type = type;
    }

    public final String getContent1() {
        return content1;
    }

    public final String getContent2() {
        return content2;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FortuneContent) {
                FortuneContent fortuneContent = (FortuneContent) other;
                if (Objects.equals(content1, fortuneContent.content1) && Objects.equals(content2, fortuneContent.content2) && Objects.equals(id, fortuneContent.id) && Objects.equals(type, fortuneContent.type)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the same 31-multiplier fold in field order, with nulls adding 0; with only id set to 5
     * the steps are 0, 0 and 155, so the result is 155.
     */
    public int hashCode() {
        String text = content1;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = content2;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Integer idValue = id;
        result = (result + (idValue != null ? idValue.hashCode() : 0)) * 31;
        text = type;
        return result + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("FortuneContent(content1=");
        builder = builder.append(content1).append(", content2=").append(content2).append(", id=").append(id).append(", type=");
        return builder.append(type).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(content1);
        parcel.writeString(content2);
        Integer idValue = id;
        int value = 0;
        // A null id writes a single 0, while a present id writes 1 and then the value, so the
        // reader knows whether a second int follows.
        if (idValue != null) {
            parcel.writeInt(1);
            value = idValue;
        }

        parcel.writeInt(value);
        parcel.writeString(type);
    }

    public static final class Creator implements Parcelable.Creator<FortuneContent> {
        public FortuneContent createFromParcel(final Parcel in) {
            // Java evaluates arguments left to right, which keeps the reads in writing order, and
            // the flag decides whether the id int is read at all.
            return new FortuneContent(in.readString(), in.readString(), (in.readInt() != 0) ? in.readInt() : null, in.readString());
        }

        public FortuneContent[] newArray(final int size) {
            return new FortuneContent[size];
        }
    }
}
