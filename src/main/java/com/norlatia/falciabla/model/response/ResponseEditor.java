/*
 * Carries an editor's avatar path, names, numeric id and work count as text, parsed by Gson from
 * the annotated keys. It also builds an avatar address by joining the avatar onto a base path the
 * caller supplies. writeToParcel emits the fields in declaration order, with strings written
 * directly and the id behind a presence flag, and the nested Creator reads them back in that same
 * order. equals and hashCode cover all five fields and treat null as a value of its own.
 */
package com.norlatia.falciabla.model.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class ResponseEditor implements Parcelable {
   @SerializedName("avatar")
   private final String avatar;
   @SerializedName("firstName")
   private final String firstName;
   @SerializedName("id")
   private final Integer id;
   @SerializedName("lastName")
   private final String lastName;
   @SerializedName("workCount")
   private final String workCount;
   public static final Parcelable.Creator<ResponseEditor> CREATOR = new ResponseEditor.Creator();

   // Joins the base path and the avatar path with a single slash between them
   public final String buildAvatarUrl(String awsPath) {
      // Only one trailing slash is trimmed, and the check is case-sensitive. For base "media/" and
      // avatar "/a.png" the result is "media/a.png", while a null or empty avatar gives "media/".
      if(StringsKt.endsWith(awsPath, "/", false)) {
         awsPath = awsPath.substring(0, awsPath.length() - 1);
      }

      String avatarPath = this.avatar;
      if(avatarPath == null) {
         avatarPath = "";
      }

      // Only one leading slash is dropped, so base "media" with avatar "//a.png" yields
      // "media//a.png".
      if(StringsKt.startsWith(avatarPath, "/", false)) {
         avatarPath = avatarPath.substring(1, avatarPath.length());
      }

      return awsPath + "/" + avatarPath;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final Integer getId() {
      return this.id;
   }

   public ResponseEditor(String avatar, String firstName, Integer id, String lastName, String workCount) {
      this.avatar = avatar;
      this.firstName = firstName;
      this.id = id;
      this.lastName = lastName;
      this.workCount = workCount;
   }

   @Override
   public String toString() {
      return "ResponseEditor(avatar=" + this.avatar + ", firstName=" + this.firstName + ", id=" + this.id + ", lastName=" + this.lastName + ", workCount=" + this.workCount + ")";
   }

   @Override
   public int hashCode() {
      String text = this.avatar;
      int workCountHash = 0;
      int avatarHash;
      if(text != null) {
         avatarHash = text.hashCode();
      } else {
         avatarHash = 0;
      }

      text = this.firstName;
      int firstNameHash;
      if(text != null) {
         firstNameHash = text.hashCode();
      } else {
         firstNameHash = 0;
      }

      Integer number = this.id;
      int idHash;
      if(number != null) {
         idHash = number.hashCode();
      } else {
         idHash = 0;
      }

      text = this.lastName;
      int lastNameHash;
      if(text != null) {
         lastNameHash = text.hashCode();
      } else {
         lastNameHash = 0;
      }

      text = this.workCount;
      if(text != null) {
         workCountHash = text.hashCode();
      }

      // Folds the five field hashes left to right with multiplier 31 and 0 for null, so the field
      // order changes the result; int overflow simply wraps.
      return (((avatarHash * 31 + firstNameHash) * 31 + idHash) * 31 + lastNameHash) * 31 + workCountHash;
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof ResponseEditor) {
            ResponseEditor editor = (ResponseEditor)o;
            if(Intrinsics.areEqual(this.avatar, editor.avatar) && Intrinsics.areEqual(this.firstName, editor.firstName) && Intrinsics.areEqual(this.id, editor.id) && Intrinsics.areEqual(this.lastName, editor.lastName) && Intrinsics.areEqual(this.workCount, editor.workCount)) {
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
      // writeString stores null on its own, so the strings need no presence flag, unlike the id.
      parcel.writeString(this.avatar);
      parcel.writeString(this.firstName);
      // The id is written as a presence flag followed by the value
      Integer number = this.id;
      if(number != null) {
         parcel.writeInt(1);
         parcel.writeInt(number.intValue());
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.lastName);
      parcel.writeString(this.workCount);
   }

   /**
    * Rebuilds a ResponseEditor from a Parcel. ResponseFortune calls it through CREATOR for its
    * nested editor, so its read order is part of that parcel's layout too.
    */
   public static final class Creator implements Parcelable.Creator {
      @Override
      public Object createFromParcel(Parcel in) {
         // The order must mirror writeToParcel: avatar, firstName, then the id flag and value. The
         // two reads inside the constructor call supply lastName and then workCount, because Java
         // evaluates arguments left to right.
         String avatar = in.readString();
         String firstName = in.readString();
         Integer id;
         if(in.readInt() != 0) {
            id = Integer.valueOf(in.readInt());
         } else {
            id = null;
         }

         return new ResponseEditor(avatar, firstName, id, in.readString(), in.readString());
      }

      @Override
      public Object[] newArray(int size) {
         return new ResponseEditor[size];
      }
   }

}
