/*
 * Describes one fortune history entry: a coin amount, an id, four status flags, a time description
 * and a type, each nullable and mapped by Gson from the annotated keys. Parcelling uses a fixed
 * order. The two integers and four booleans each go in as a presence int followed by the value,
 * then the two strings are written directly, and the nested Creator must read in that exact order.
 * A no-argument constructor yields an instance with every field null, and equals and hashCode
 * treat such nulls as ordinary values.
 */
package com.norlatia.falciabla.model.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class ResponseFortuneHistory implements Parcelable {
   @SerializedName("fortuneCoin")
   private final Integer fortuneCoin;
   @SerializedName("id")
   private final Integer id;
   /**
    * The four status fields are separate Boolean objects. Nothing here keeps them mutually
    * exclusive, and each may also be null, giving three states.
    */
   @SerializedName("isCompleted")
   private final Boolean isCompleted;
   @SerializedName("isQueue")
   private final Boolean isQueue;
   @SerializedName("isRejected")
   private final Boolean isRejected;
   @SerializedName("isViewed")
   private final Boolean isViewed;
   @SerializedName("timeDescription")
   private final String timeDescription;
   @SerializedName("type")
   private final String type;
   public static final Parcelable.Creator<ResponseFortuneHistory> CREATOR = new ResponseFortuneHistory.Creator();

   public final Integer getId() {
      return this.id;
   }

   public final String getTimeDescription() {
      return this.timeDescription;
   }

   public final String getType() {
      return this.type;
   }

   public final Boolean getIsCompleted() {
      return this.isCompleted;
   }

   public final Boolean getIsQueue() {
      return this.isQueue;
   }

   public final Boolean getIsRejected() {
      return this.isRejected;
   }

   /**
    * This argument order is also the parcel order and the order used by equals, hashCode and
    * toString.
    */
   public ResponseFortuneHistory(Integer fortuneCoin, Integer id, Boolean isCompleted, Boolean isQueue, Boolean isRejected, Boolean isViewed, String timeDescription, String type) {
      this.fortuneCoin = fortuneCoin;
      this.id = id;
      this.isCompleted = isCompleted;
      this.isQueue = isQueue;
      this.isRejected = isRejected;
      this.isViewed = isViewed;
      this.timeDescription = timeDescription;
      this.type = type;
   }

   /**
    * Every field becomes null, so this instance equals any other all-null ResponseFortuneHistory
    * and hashes to 0.
    */
   public ResponseFortuneHistory() {
      this(null, null, null, null, null, null, null, null);
   }

   @Override
   public String toString() {
      return "ResponseFortuneHistory(fortuneCoin=" + this.fortuneCoin + ", id=" + this.id + ", isCompleted=" + this.isCompleted + ", isQueue=" + this.isQueue + ", isRejected=" + this.isRejected + ", isViewed=" + this.isViewed + ", timeDescription=" + this.timeDescription + ", type=" + this.type + ")";
   }

   @Override
   public int hashCode() {
      Integer number = this.fortuneCoin;
      int fortuneCoinHash;
      if(number != null) {
         fortuneCoinHash = number.hashCode();
      } else {
         fortuneCoinHash = 0;
      }

      number = this.id;
      int idHash;
      if(number != null) {
         idHash = number.hashCode();
      } else {
         idHash = 0;
      }

      Boolean flag = this.isCompleted;
      int completedHash;
      if(flag != null) {
         completedHash = flag.hashCode();
      } else {
         completedHash = 0;
      }

      flag = this.isQueue;
      int queueHash;
      if(flag != null) {
         queueHash = flag.hashCode();
      } else {
         queueHash = 0;
      }

      flag = this.isRejected;
      int rejectedHash;
      if(flag != null) {
         rejectedHash = flag.hashCode();
      } else {
         rejectedHash = 0;
      }

      flag = this.isViewed;
      int viewedHash;
      if(flag != null) {
         viewedHash = flag.hashCode();
      } else {
         viewedHash = 0;
      }

      String text = this.timeDescription;
      int timeDescriptionHash;
      if(text != null) {
         timeDescriptionHash = text.hashCode();
      } else {
         timeDescriptionHash = 0;
      }

      text = this.type;
      int typeHash = 0;
      if(text != null) {
         typeHash = text.hashCode();
      }

      // An eight-term fold with multiplier 31 and 0 for null. With only isCompleted=true set, the
      // result is 1231*31^5 = 35242484881, which wraps in int arithmetic to 882746513.
      return ((((((fortuneCoinHash * 31 + idHash) * 31 + completedHash) * 31 + queueHash) * 31 + rejectedHash) * 31 + viewedHash) * 31 + timeDescriptionHash) * 31 + typeHash;
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof ResponseFortuneHistory) {
            ResponseFortuneHistory history = (ResponseFortuneHistory)o;
            // Compares all eight fields in declaration order and stops at the first mismatch; null
            // equals only null.
            if(Intrinsics.areEqual(this.fortuneCoin, history.fortuneCoin) && Intrinsics.areEqual(this.id, history.id) && Intrinsics.areEqual(this.isCompleted, history.isCompleted) && Intrinsics.areEqual(this.isQueue, history.isQueue) && Intrinsics.areEqual(this.isRejected, history.isRejected) && Intrinsics.areEqual(this.isViewed, history.isViewed) && Intrinsics.areEqual(this.timeDescription, history.timeDescription) && Intrinsics.areEqual(this.type, history.type)) {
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
      // Each nullable number or flag is written as a presence flag followed by the value
      Integer number = this.fortuneCoin;
      // For fortuneCoin=null and id=7 the parcel starts with 0 then 1,7, so a null integer takes
      // one int and a present one takes two.
      if(number != null) {
         parcel.writeInt(1);
         parcel.writeInt(number.intValue());
      } else {
         parcel.writeInt(0);
      }

      number = this.id;
      if(number != null) {
         parcel.writeInt(1);
         parcel.writeInt(number.intValue());
      } else {
         parcel.writeInt(0);
      }

      // Booleans are stored as the ints 1 and 0 after their presence flag.
      Boolean flag = this.isCompleted;
      if(flag != null) {
         parcel.writeInt(1);
         parcel.writeInt(flag.booleanValue()?1:0);
      } else {
         parcel.writeInt(0);
      }

      flag = this.isQueue;
      if(flag != null) {
         parcel.writeInt(1);
         parcel.writeInt(flag.booleanValue()?1:0);
      } else {
         parcel.writeInt(0);
      }

      flag = this.isRejected;
      if(flag != null) {
         parcel.writeInt(1);
         parcel.writeInt(flag.booleanValue()?1:0);
      } else {
         parcel.writeInt(0);
      }

      flag = this.isViewed;
      if(flag != null) {
         parcel.writeInt(1);
         parcel.writeInt(flag.booleanValue()?1:0);
      } else {
         parcel.writeInt(0);
      }

      // The strings come last and use writeString, which records null itself.
      parcel.writeString(this.timeDescription);
      parcel.writeString(this.type);
   }

   /**
    * Rebuilds an entry by reading six nullable values and then two strings, in the same sequence
    * writeToParcel used.
    */
   public static final class Creator implements Parcelable.Creator {
      @Override
      public Object createFromParcel(Parcel in) {
         // A nonzero presence int means the next int is the value. Reading a value without this
         // check would shift every later field by one.
         Integer fortuneCoin;
         if(in.readInt() != 0) {
            fortuneCoin = Integer.valueOf(in.readInt());
         } else {
            fortuneCoin = null;
         }

         Integer id;
         if(in.readInt() != 0) {
            id = Integer.valueOf(in.readInt());
         } else {
            id = null;
         }

         Boolean isCompleted;
         // Any nonzero stored value reads back as true, so the 1 and 0 from writeToParcel
         // round-trip to true and false.
         if(in.readInt() != 0) {
            isCompleted = Boolean.valueOf(in.readInt() != 0);
         } else {
            isCompleted = null;
         }

         Boolean isQueue;
         if(in.readInt() != 0) {
            isQueue = Boolean.valueOf(in.readInt() != 0);
         } else {
            isQueue = null;
         }

         Boolean isRejected;
         if(in.readInt() != 0) {
            isRejected = Boolean.valueOf(in.readInt() != 0);
         } else {
            isRejected = null;
         }

         Boolean isViewed;
         if(in.readInt() != 0) {
            isViewed = Boolean.valueOf(in.readInt() != 0);
         } else {
            isViewed = null;
         }

         // The two readString calls run left to right and supply timeDescription and then type, as
         // written.
         return new ResponseFortuneHistory(fortuneCoin, id, isCompleted, isQueue, isRejected, isViewed, in.readString(), in.readString());
      }

      @Override
      public Object[] newArray(int size) {
         return new ResponseFortuneHistory[size];
      }
   }

}
