/*
 * Represents a fortune response: a content object, the editor, a coin amount, an id, image text, a
 * time description and a type, mapped by Gson from the annotated keys. Parcelling nests two other
 * Parcelables. writeToParcel delegates content and editor to their own writeToParcel after a
 * presence int, and the Creator reads them back through FortuneContent.CREATOR and
 * ResponseEditor.CREATOR at the same positions. Because the nested records are inlined, a change
 * to either nested layout shifts every later field here. equals and hashCode compare all seven
 * fields, using the nested types' own equals and hashCode.
 */
package com.norlatia.falciabla.model.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.norlatia.falciabla.model.subData.FortuneContent;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class ResponseFortune implements Parcelable {
   @SerializedName("content")
   private final FortuneContent fortuneContent;
   @SerializedName("editor")
   private final ResponseEditor editor;
   @SerializedName("fortuneCoin")
   private final Integer fortuneCoin;
   @SerializedName("id")
   private final Integer id;
   @SerializedName("images")
   private final String images;
   @SerializedName("timeDescription")
   private final String timeDescription;
   @SerializedName("type")
   private final String type;
   public static final Parcelable.Creator<ResponseFortune> CREATOR = new ResponseFortune.Creator();

   public final FortuneContent getFortuneContent() {
      return this.fortuneContent;
   }

   public final String getTimeDescription() {
      return this.timeDescription;
   }

   /**
    * Any field may be null, and the parcel format keeps null apart from a present value for each
    * one.
    */
   public ResponseFortune(FortuneContent fortuneContent, ResponseEditor editor, Integer fortuneCoin, Integer id, String images, String timeDescription, String type) {
      this.fortuneContent = fortuneContent;
      this.editor = editor;
      this.fortuneCoin = fortuneCoin;
      this.id = id;
      this.images = images;
      this.timeDescription = timeDescription;
      this.type = type;
   }

   @Override
   public String toString() {
      return "ResponseFortune(fortuneContent=" + this.fortuneContent + ", editor=" + this.editor + ", fortuneCoin=" + this.fortuneCoin + ", id=" + this.id + ", images=" + this.images + ", timeDescription=" + this.timeDescription + ", type=" + this.type + ")";
   }

   @Override
   public int hashCode() {
      // Hashes the nested content and editor through their own hashCode, so this result changes
      // whenever either nested object's fields change.
      FortuneContent content = this.fortuneContent;
      int contentHash;
      if(content != null) {
         contentHash = content.hashCode();
      } else {
         contentHash = 0;
      }

      ResponseEditor responseEditor = this.editor;
      int editorHash;
      if(responseEditor != null) {
         editorHash = responseEditor.hashCode();
      } else {
         editorHash = 0;
      }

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

      String text = this.images;
      int imagesHash;
      if(text != null) {
         imagesHash = text.hashCode();
      } else {
         imagesHash = 0;
      }

      text = this.timeDescription;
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

      // A seven-term fold with multiplier 31 and 0 for null. With only id=5 set this gives 5*31^3
      // = 148955, since three more terms follow the id.
      return (((((contentHash * 31 + editorHash) * 31 + fortuneCoinHash) * 31 + idHash) * 31 + imagesHash) * 31 + timeDescriptionHash) * 31 + typeHash;
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof ResponseFortune) {
            ResponseFortune fortune = (ResponseFortune)o;
            if(Intrinsics.areEqual(this.fortuneContent, fortune.fortuneContent) && Intrinsics.areEqual(this.editor, fortune.editor) && Intrinsics.areEqual(this.fortuneCoin, fortune.fortuneCoin) && Intrinsics.areEqual(this.id, fortune.id) && Intrinsics.areEqual(this.images, fortune.images) && Intrinsics.areEqual(this.timeDescription, fortune.timeDescription) && Intrinsics.areEqual(this.type, fortune.type)) {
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
      // Each nullable object or number is written as a presence flag followed by the value
      FortuneContent content = this.fortuneContent;
      // The nested content is written inline after its flag with flags 0, so its data sits
      // directly between this flag and the editor's flag.
      if(content != null) {
         parcel.writeInt(1);
         content.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      // A null editor writes only the 0 flag, so the Creator skips ResponseEditor.CREATOR and
      // reads the fortuneCoin flag next.
      ResponseEditor responseEditor = this.editor;
      if(responseEditor != null) {
         parcel.writeInt(1);
         responseEditor.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      Integer number = this.fortuneCoin;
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

      // The three strings close the record, and writeString handles null on its own.
      parcel.writeString(this.images);
      parcel.writeString(this.timeDescription);
      parcel.writeString(this.type);
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public Object createFromParcel(Parcel in) {
         // Each presence int decides whether the nested Creator runs. Reading a nested object
         // consumes exactly what its writeToParcel wrote, which leaves the stream at the next
         // flag.
         FortuneContent content;
         if(in.readInt() != 0) {
            content = FortuneContent.CREATOR.createFromParcel(in);
         } else {
            content = null;
         }

         ResponseEditor editor;
         if(in.readInt() != 0) {
            editor = ResponseEditor.CREATOR.createFromParcel(in);
         } else {
            editor = null;
         }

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

         // The three readString calls run left to right and yield images, timeDescription and type
         // in write order.
         return new ResponseFortune(content, editor, fortuneCoin, id, in.readString(), in.readString(), in.readString());
      }

      @Override
      public Object[] newArray(int size) {
         return new ResponseFortune[size];
      }
   }

}
