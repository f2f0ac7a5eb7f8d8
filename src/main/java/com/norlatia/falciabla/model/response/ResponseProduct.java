/*
 * Holds one purchasable product as Gson parses it from JSON through the SerializedName keys, and
 * carries it between Android components as a Parcelable. A billing SkuDetails can be attached to
 * it afterwards. The nine serialized fields are final and drive equals, hashCode, toString and the
 * parcel layout, each in the same declaration order. skuDetails is the one mutable field and takes
 * part in none of them. writeToParcel and Creator.createFromParcel must change together, because
 * the parcel stores no field names and is read back purely by position.
 */
package com.norlatia.falciabla.model.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.text.util.TextHelper;

import com.google.gson.annotations.SerializedName;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

@SuppressLint("ParcelCreator")
public final class ResponseProduct implements Parcelable {

    /**
     * Boxed types let a key that is absent from the JSON stay null instead of becoming 0 or false,
     * and that null survives equals, hashCode and the parcel.
     */
    @SerializedName("coin")
    private final Integer coin;
    @SerializedName("id")
    private final Integer id;
    @SerializedName("isActive")
    private final Boolean isActive;
    @SerializedName("isTrend")
    private final Boolean isTrend;

    public final Boolean getIsTrend() {
        return isTrend;
    }
    @SerializedName("nameEn")
    private final String nameEn;
    @SerializedName("nameTr")
    private final String nameTr;

    // Turkish name for a Turkish locale, English name otherwise
    public final String getLocalizedName() {
        // Only the language code is compared, so tr_TR and tr_CY both pick nameTr, which is
        // returned even when it is null. Any other language, for example "en" or "de", falls
        // through to nameEn.
        String language = Locale.getDefault().getLanguage();
        if (language == null) {
            return this.nameEn;
        } else if (language.equals("tr")) {
            return this.nameTr;
        }
        return this.nameEn;
    }

    @SerializedName("os")
    private final String os;
    @SerializedName("price")
    private final String price;

    public final String getPrice(){
        return price;
    }

    @SerializedName("productId")
    private final String productId;

    public final String getProductId() {
        return productId;
    }

    /**
     * Has no SerializedName key and is left out of equals, hashCode, toString and writeToParcel.
     * An instance rebuilt from a parcel therefore has it null until setSkuDetails is called again.
     */
    private SkuDetails skuDetails;

    public final SkuDetails getSkuDetails() {
        return this.skuDetails;
    }

    public final void setSkuDetails(SkuDetails details) {
        this.skuDetails = details;
    }

    public ResponseProduct(Integer coin, Integer id, Boolean isActive, Boolean isTrend, String nameEn, String nameTr, String os, String price, String productId) {
        this.coin = coin;
        this.id = id;
        this.isActive = isActive;
        this.isTrend = isTrend;
        this.nameEn = nameEn;
        this.nameTr = nameTr;
        this.os = os;
        this.price = price;
        this.productId = productId;
    }

    /**
     * Android looks this field up by the name CREATOR when unparceling, and it rebuilds instances
     * through the Creator class below.
     */
    public static final Parcelable.Creator<ResponseProduct> CREATOR = new Creator();

    public final Integer getCoin() {
        return this.coin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ResponseProduct) {
                ResponseProduct responseProduct = (ResponseProduct) object;
                // Intrinsics.areEqual counts two nulls as equal, so products whose absent fields
                // match still compare equal. skuDetails is not compared.
                if (Intrinsics.areEqual(this.coin, responseProduct.coin) && Intrinsics.areEqual(this.id, responseProduct.id) && Intrinsics.areEqual(this.isActive, responseProduct.isActive)
                        && Intrinsics.areEqual(this.isTrend, responseProduct.isTrend) && Intrinsics.areEqual(this.nameEn, responseProduct.nameEn) && Intrinsics.areEqual(this.nameTr, responseProduct.nameTr)
                        && Intrinsics.areEqual(this.os, responseProduct.os) && Intrinsics.areEqual(this.price, responseProduct.price) && Intrinsics.areEqual(this.productId, responseProduct.productId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer coin = this.coin;
        int productIdHash = 0;
        // A 31-multiplier fold over the nine fields in declaration order, with a null counting as
        // 0, which keeps it consistent with equals. The int arithmetic may wrap on overflow, which
        // does not matter for hashing. A product with every field null hashes to 0.
        int hashCode = (coin != null ? coin.hashCode() : 0) * 31;
        Integer id = this.id;
        hashCode = (hashCode + (id != null ? id.hashCode() : 0)) * 31;
        Boolean bool = this.isActive;
        hashCode = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        bool = this.isTrend;
        hashCode = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        String str = this.nameEn;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.nameTr;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.os;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.price;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.productId;
        if (str != null) {
            productIdHash = str.hashCode();
        }
        // productId is the last term, so it is added without a further multiply.
        return hashCode + productIdHash;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order as name=value, separated by a comma and a space.
        StringBuilder stringBuilder = TextHelper.newBuilderWith("ResponseProduct(coin=").append(this.coin).append(", ");
        stringBuilder.append("id=").append(this.id).append(", ");
        stringBuilder.append("isActive=").append(this.isActive).append(", ");
        stringBuilder.append("isTrend=").append(this.isTrend).append(", ");
        stringBuilder.append("nameEn=").append(this.nameEn).append(", ");
        stringBuilder.append("nameTr=").append(this.nameTr).append(", ");
        stringBuilder.append("os=").append(this.os).append(", ");
        stringBuilder.append("price=").append(this.price).append(", ");
        stringBuilder.append("productId=");
        return TextHelper.appendTwoText(stringBuilder, productId, ")");
    }

    // Nullable values are written as a presence flag followed by the value
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each Integer is written as a single 0 when null, or as the pair 1 then the value. For
        // example, coin = 50 writes 1, 50, and a null coin writes just 0.
        Integer num = this.coin;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num);
        } else {
            parcel.writeInt(0);
        }
        num = this.id;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num);
        } else {
            parcel.writeInt(0);
        }
        Boolean bool = this.isActive;
        // A Boolean uses the same flag followed by 1 for true or 0 for false. isActive = false
        // writes 1, 0.
        if (bool != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        bool = this.isTrend;
        if (bool != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        // Strings go in with no flag because Parcel.writeString records null itself.
        parcel.writeString(this.nameEn);
        parcel.writeString(this.nameTr);
        parcel.writeString(this.os);
        parcel.writeString(this.price);
        parcel.writeString(this.productId);
    }

    public static final class Creator implements Parcelable.Creator<ResponseProduct> {

        @Override
        public ResponseProduct createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so each flag read is followed by a value
            // read only when the flag is nonzero, which mirrors the write order above. Moving any
            // argument here, or any write above, would shift every later field.
            return new ResponseProduct(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                    parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null,
                    parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null,
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public ResponseProduct[] newArray(int size) {
            return new ResponseProduct[size];
        }
    }
}
