/*
 * Immutable value object whose four strings Gson serializes under the given field names, and which
 * can also travel between Android components as a Parcelable. Fields are set only by the
 * constructor; equals, hashCode and toString compare, hash and print all four in the same order.
 * writeToParcel and the nested Creator must agree on that order, because a Parcel is read back by
 * position, not by name.
 */
package com.norlatia.falciabla.model.request;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
@SuppressLint("ParcelCreator")
public final class RequestProductBuyGoogle implements Parcelable {
    @SerializedName("orderId")
    private final String orderId;
    @SerializedName("packageName")
    private final String packageName;
    @SerializedName("purchaseToken")
    private final String purchaseToken;
    @SerializedName("skuId")
    private final String skuId;
    /**
     * The entry point the Parcelable framework uses to rebuild instances; it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<RequestProductBuyGoogle> CREATOR = new Creator();

    public RequestProductBuyGoogle(String orderId, String packageName, String purchaseToken, String skuId) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
        this.skuId = skuId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Identity returns true at once; otherwise all four fields must match, and two nulls count as
     * equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestProductBuyGoogle) {
                RequestProductBuyGoogle requestProductBuyGoogle = (RequestProductBuyGoogle) obj;
                if (Intrinsics.areEqual(this.orderId, requestProductBuyGoogle.orderId) && Intrinsics.areEqual(this.packageName, requestProductBuyGoogle.packageName) && Intrinsics.areEqual(this.purchaseToken, requestProductBuyGoogle.purchaseToken) && Intrinsics.areEqual(this.skuId, requestProductBuyGoogle.skuId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in with multiplier 31, a null counting as 0; with only orderId set to "a"
     * (hash 97): 97*31=3007, 3007*31=93217, 93217*31=2889727, plus 0 gives 2889727.
     */
    public int hashCode() {
        String orderId = this.orderId;
        int skuIdHash = 0;
        int orderIdHash = (orderId != null ? orderId.hashCode() : 0) * 31;
        String packageName = this.packageName;
        int packageNameHash = (orderIdHash + (packageName != null ? packageName.hashCode() : 0)) * 31;
        String purchaseToken = this.purchaseToken;
        int purchaseTokenHash = (packageNameHash + (purchaseToken != null ? purchaseToken.hashCode() : 0)) * 31;
        String skuId = this.skuId;
        if (skuId != null) {
            skuIdHash = skuId.hashCode();
        }
        return purchaseTokenHash + skuIdHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RequestProductBuyGoogle(orderId=");
        sb.append(this.orderId);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", purchaseToken=");
        sb.append(this.purchaseToken);
        sb.append(", skuId=");
        sb.append(this.skuId);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Written as orderId, packageName, purchaseToken, skuId; createFromParcel reads in that
        // same order, so reordering either side moves values into the wrong fields.
        parcel.writeString(this.orderId);
        parcel.writeString(this.packageName);
        parcel.writeString(this.purchaseToken);
        parcel.writeString(this.skuId);
    }
    public static final class Creator implements Parcelable.Creator<RequestProductBuyGoogle> {
        @Override // android.os.Parcelable.Creator
        public final RequestProductBuyGoogle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates the arguments left to right, so each readString matches the write
            // order.
            return new RequestProductBuyGoogle(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final RequestProductBuyGoogle[] newArray(int size) {
            // Parcel uses this to size typed arrays; every slot starts null.
            return new RequestProductBuyGoogle[size];
        }
    }
}
