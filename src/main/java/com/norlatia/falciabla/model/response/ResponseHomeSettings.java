/*
 * Holds three nullable coin amounts and a base path string that Gson maps from the annotated keys,
 * and lets the object travel in an Android Parcel. awsBasePath is declared first, but the
 * constructor, parcel layout, equals, hashCode and toString all put it last, after coffeeCoin,
 * handCoin and loveCoin. writeToParcel and the nested Creator must keep that order: three
 * presence-flagged integers, then the string.
 */
package com.norlatia.falciabla.model.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class ResponseHomeSettings implements Parcelable {
   @SerializedName("awsBasePath")
   private final String awsBasePath;
   @SerializedName("coffeeCoin")
   private final Integer coffeeCoin;
   @SerializedName("handCoin")
   private final Integer handCoin;
   @SerializedName("loveCoin")
   private final Integer loveCoin;
   public static final Parcelable.Creator<ResponseHomeSettings> CREATOR = new ResponseHomeSettings.Creator();

   public final String getAwsBasePath() {
      return this.awsBasePath;
   }

   public final Integer getCoffeeCoin() {
      return this.coffeeCoin;
   }

   /**
    * The arguments follow the parcel order, so the Creator can pass its reads straight through
    * with the string last.
    */
   public ResponseHomeSettings(Integer coffeeCoin, Integer handCoin, Integer loveCoin, String awsBasePath) {
      this.coffeeCoin = coffeeCoin;
      this.handCoin = handCoin;
      this.loveCoin = loveCoin;
      this.awsBasePath = awsBasePath;
   }

   @Override
   public String toString() {
      return "ResponseHomeSettings(coffeeCoin=" + this.coffeeCoin + ", handCoin=" + this.handCoin + ", loveCoin=" + this.loveCoin + ", awsBasePath=" + this.awsBasePath + ")";
   }

   @Override
   public int hashCode() {
      Integer number = this.coffeeCoin;
      int coffeeCoinHash;
      if(number != null) {
         coffeeCoinHash = number.hashCode();
      } else {
         coffeeCoinHash = 0;
      }

      number = this.handCoin;
      int handCoinHash;
      if(number != null) {
         handCoinHash = number.hashCode();
      } else {
         handCoinHash = 0;
      }

      number = this.loveCoin;
      int loveCoinHash;
      if(number != null) {
         loveCoinHash = number.hashCode();
      } else {
         loveCoinHash = 0;
      }

      String text = this.awsBasePath;
      int awsBasePathHash;
      if(text != null) {
         awsBasePathHash = text.hashCode();
      } else {
         awsBasePathHash = 0;
      }

      // A four-term fold with multiplier 31 and 0 for null. coffeeCoin=2, handCoin=3 and the rest
      // null give ((2*31+3)*31+0)*31+0 = 62465.
      return ((coffeeCoinHash * 31 + handCoinHash) * 31 + loveCoinHash) * 31 + awsBasePathHash;
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof ResponseHomeSettings) {
            ResponseHomeSettings settings = (ResponseHomeSettings)o;
            // null matches only null here, so a missing coin amount differs from an amount of 0.
            if(Intrinsics.areEqual(this.coffeeCoin, settings.coffeeCoin) && Intrinsics.areEqual(this.handCoin, settings.handCoin) && Intrinsics.areEqual(this.loveCoin, settings.loveCoin) && Intrinsics.areEqual(this.awsBasePath, settings.awsBasePath)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Each nullable number is written as a presence flag followed by the value
      Integer number = this.coffeeCoin;
      // For coffeeCoin=2, handCoin=null, loveCoin=0 the ints written are 1,2 then 0 then 1,0,
      // which keeps a null apart from a zero.
      if(number != null) {
         parcel.writeInt(1);
         parcel.writeInt(number.intValue());
      } else {
         parcel.writeInt(0);
      }

      number = this.handCoin;
      if(number != null) {
         parcel.writeInt(1);
         parcel.writeInt(number.intValue());
      } else {
         parcel.writeInt(0);
      }

      number = this.loveCoin;
      if(number != null) {
         parcel.writeInt(1);
         parcel.writeInt(number.intValue());
      } else {
         parcel.writeInt(0);
      }

      // The string needs no flag because writeString records null itself. It goes last to match
      // the Creator's final readString.
      parcel.writeString(this.awsBasePath);
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public Object createFromParcel(Parcel in) {
         // A nonzero presence int signals that a value int follows, and the three blocks must run
         // in the same order as in writeToParcel.
         Integer coffeeCoin;
         if(in.readInt() != 0) {
            coffeeCoin = Integer.valueOf(in.readInt());
         } else {
            coffeeCoin = null;
         }

         Integer handCoin;
         if(in.readInt() != 0) {
            handCoin = Integer.valueOf(in.readInt());
         } else {
            handCoin = null;
         }

         Integer loveCoin;
         if(in.readInt() != 0) {
            loveCoin = Integer.valueOf(in.readInt());
         } else {
            loveCoin = null;
         }

         return new ResponseHomeSettings(coffeeCoin, handCoin, loveCoin, in.readString());
      }

      @Override
      public Object[] newArray(int size) {
         return new ResponseHomeSettings[size];
      }
   }

}
