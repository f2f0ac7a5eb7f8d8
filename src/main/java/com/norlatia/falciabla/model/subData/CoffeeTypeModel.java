/*
 * Immutable value holding a coffee type choice with its background resource, title, subtitle,
 * preview flag and CoffeeType, compared by all five fields and passed between Android components
 * as a Parcelable. writeToParcel and the nested Creator must keep the same field order, because a
 * Parcel is read back in the order it was written.
 */
package com.norlatia.falciabla.model.subData;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.norlatia.falciabla.model.enums.CoffeeType;

import java.util.Objects;

@SuppressLint("ParcelCreator")
public final class CoffeeTypeModel implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances, and it delegates to the
     * nested Creator.
     */
    public static final Parcelable.Creator<CoffeeTypeModel> CREATOR = new CoffeeTypeModel.Creator();
    private final int background;
    private final String title;
    private final String subtitle;
    private final boolean isPreview;
    private final CoffeeType type;

    public CoffeeTypeModel(int background,
                           String title,
                           String subtitle,
                           boolean isPreview,
                           CoffeeType type) {
        this.background = background;
        this.title = title;
        this.subtitle = subtitle;
        this.isPreview = isPreview;
        this.type = type;
    }

    public final int getBackground() {
        return background;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    public final CoffeeType getType() {
        return type;
    }

    public final boolean isPreview() {
        return isPreview;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CoffeeTypeModel) {
                CoffeeTypeModel coffeeTypeModel = (CoffeeTypeModel) other;
                // All five fields must match, and the nullable ones go through Objects.equals, so
                // two nulls count as equal.
                if (background == coffeeTypeModel.background && Objects.equals(title, coffeeTypeModel.title) && Objects.equals(subtitle, coffeeTypeModel.subtitle) && isPreview == coffeeTypeModel.isPreview && Objects.equals(type, coffeeTypeModel.type)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31, with each null adding 0 and
     * isPreview adding 1 or 0; for example, background 1, isPreview true and the rest null give
     * 31, 961 and 29791, then (29791 + 1) * 31 = 923552.
     */
    public int hashCode() {
        int result = background * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        result = (result + (isPreview ? 1 : 0)) * 31;
        CoffeeType type = this.type;
        return result + (type != null ? type.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CoffeeTypeModel(background=");
        builder.append(background);
        builder = builder.append(", title=").append(title);
        builder = builder.append(", subtitle=").append(subtitle).append(", isPreview=").append(isPreview).append(", type=");
        builder = builder.append(type).append(")");
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(background);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        // The flag is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(isPreview ? 1 : 0);
        // The enum is written as its constant name, so type must be non-null when parcelling, and
        // a name with no matching CoffeeType constant makes Enum.valueOf throw on reading.
        parcel.writeString(type.name());
    }

    public static final class Creator implements Parcelable.Creator<CoffeeTypeModel> {
        public CoffeeTypeModel createFromParcel(final Parcel in) {
            // Reads in the same order as the writes: an int, two strings, the flag int and then
            // the enum name.
            return new CoffeeTypeModel(in.readInt(), in.readString(), in.readString(), in.readInt() != 0, Enum.valueOf(CoffeeType.class, in.readString()));
        }

        public CoffeeTypeModel[] newArray(final int size) {
            return new CoffeeTypeModel[size];
        }
    }
}
