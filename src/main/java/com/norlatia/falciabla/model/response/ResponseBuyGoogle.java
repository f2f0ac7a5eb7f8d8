/*
 * Holds three nullable status flags of a purchase response, which Gson fills from the annotated
 * JSON keys, and lets the object travel in an Android Parcel. writeToParcel and the nested Creator
 * share one fixed layout: for completed, pending and rejected in that order, a presence int and
 * then the value. equals and hashCode compare the same three fields and treat null as a value of
 * its own, so instances whose flags all match act as one key in hash-based collections.
 */
package com.norlatia.falciabla.model.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class ResponseBuyGoogle implements Parcelable {
   @SerializedName("completed")
   private final Boolean completed;
   @SerializedName("pending")
   private final Boolean pending;
   @SerializedName("rejected")
   private final Boolean rejected;
   /**
    * Android finds this field by name when it rebuilds instances from a Parcel, so it must stay
    * public, static and named CREATOR.
    */
   public static final Parcelable.Creator<ResponseBuyGoogle> CREATOR = new ResponseBuyGoogle.Creator();

   public ResponseBuyGoogle(Boolean completed, Boolean pending, Boolean rejected) {
      this.completed = completed;
      this.pending = pending;
      this.rejected = rejected;
   }

   public final Boolean getCompleted() {
      return this.completed;
   }

   public final Boolean getPending() {
      return this.pending;
   }

   @Override
   public String toString() {
      return "ResponseBuyGoogle(completed=" + this.completed + ", pending=" + this.pending + ", rejected=" + this.rejected + ")";
   }

   /**
    * Folds the three field hashes with multiplier 31, using 0 for null; for completed=true,
    * pending=null, rejected=false this is (1231*31+0)*31+1237 = 1184228.
    */
   @Override
   public int hashCode() {
      Boolean flag = this.completed;
      int rejectedHash = 0;
      int completedHash;
      if(flag != null) {
         completedHash = flag.hashCode();
      } else {
         completedHash = 0;
      }

      flag = this.pending;
      int pendingHash;
      if(flag != null) {
         pendingHash = flag.hashCode();
      } else {
         pendingHash = 0;
      }

      flag = this.rejected;
      if(flag != null) {
         rejectedHash = flag.hashCode();
      }

      return (completedHash * 31 + pendingHash) * 31 + rejectedHash;
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof ResponseBuyGoogle) {
            ResponseBuyGoogle google = (ResponseBuyGoogle)o;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a null
            // flag matches only another null.
            if(Intrinsics.areEqual(this.completed, google.completed) && Intrinsics.areEqual(this.pending, google.pending) && Intrinsics.areEqual(this.rejected, google.rejected)) {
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
      // Each nullable value is written as a presence flag followed by the value
      Boolean flag = this.completed;
      // For completed=true, pending=null, rejected=false the parcel receives the ints 1,1 then 0
      // then 1,0; a null costs one int and a present flag costs two.
      if(flag != null) {
         parcel.writeInt(1);
         parcel.writeInt(flag.booleanValue()?1:0);
      } else {
         parcel.writeInt(0);
      }

      flag = this.pending;
      if(flag != null) {
         parcel.writeInt(1);
         parcel.writeInt(flag.booleanValue()?1:0);
      } else {
         parcel.writeInt(0);
      }

      flag = this.rejected;
      if(flag != null) {
         parcel.writeInt(1);
         parcel.writeInt(flag.booleanValue()?1:0);
      } else {
         parcel.writeInt(0);
      }
   }

   public static final class Creator implements Parcelable.Creator {
      /**
       * Reads in exactly the order writeToParcel wrote, and a nonzero presence int means a value
       * int follows. Any nonzero value becomes true.
       */
      @Override
      public Object createFromParcel(Parcel in) {
         Boolean completed;
         if(in.readInt() != 0) {
            completed = Boolean.valueOf(in.readInt() != 0);
         } else {
            completed = null;
         }

         Boolean pending;
         if(in.readInt() != 0) {
            pending = Boolean.valueOf(in.readInt() != 0);
         } else {
            pending = null;
         }

         Boolean rejected;
         if(in.readInt() != 0) {
            rejected = Boolean.valueOf(in.readInt() != 0);
         } else {
            rejected = null;
         }

         return new ResponseBuyGoogle(completed, pending, rejected);
      }

      @Override
      public Object[] newArray(int size) {
         return new ResponseBuyGoogle[size];
      }
   }

}
