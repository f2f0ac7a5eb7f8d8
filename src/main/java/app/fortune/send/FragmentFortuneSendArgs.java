/*
 * Immutable holder for the two required navigation arguments of the fortune-send screen, a
 * CoffeeType and a ResponseEditor. fromBundle delegates to the nested factory, which reads and
 * validates both values from a Bundle before calling the constructor. equals, hashCode and
 * toString compare, hash and print by those two fields.
 */
package app.fortune.send;

import android.os.Bundle;
import android.os.Parcelable;

import com.norlatia.falciabla.model.enums.CoffeeType;
import com.norlatia.falciabla.model.response.ResponseEditor;

import java.io.Serializable;

public final class FragmentFortuneSendArgs {

  public final CoffeeType type;

  public final ResponseEditor editor;

  public FragmentFortuneSendArgs(CoffeeType type, ResponseEditor editor) {
    // Both arguments must be non-null; a null one makes Kotlin's check throw before any field is
    // set.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor, "editor");
    this.type = type;
    this.editor = editor;
  }

  public static final FragmentFortuneSendArgs fromBundle(Bundle bundle) {
    return FragmentFortuneSendArgsFactory.fromBundle(bundle);
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) {
      return true;
    }
    // instanceof is false for null, so null and any other type return false here.
    if (!(object instanceof FragmentFortuneSendArgs)) {
      return false;
    }

    FragmentFortuneSendArgs args = ((FragmentFortuneSendArgs) object);
    // areEqual does a null check and then calls equals, so the result rests on CoffeeType and
    // ResponseEditor equality.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, args.type)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.editor, args.editor)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    CoffeeType type = this.type;
    // Combines the two hashes as type hash times 31 plus editor hash, consistent with equals. For
    // example, type hash 2 and editor hash 5 give 67.
    int result = (type != null ? type.hashCode() : 0) * 31;
    ResponseEditor editor = this.editor;
    result = result + (editor != null ? editor.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return (new StringBuilder()).append("FragmentFortuneSendArgs(type=").append(this.type).append(", editor=").append(this.editor).append(")").toString();
  }

  public static final class FragmentFortuneSendArgsFactory {

    public static final FragmentFortuneSendArgs fromBundle(Bundle bundle) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Setting the class loader lets the bundle unmarshal the app's own Parcelable or
      // Serializable classes when get is called.
      bundle.setClassLoader(FragmentFortuneSendArgs.class.getClassLoader());
      if (!bundle.containsKey("type")) {
        throw new IllegalArgumentException( "Required argument \"type\" is missing and does not have an android:defaultValue");
      } else {
        Class<?> argClass = CoffeeType.class;
        // A class that is neither Parcelable nor Serializable fails here with
        // UnsupportedOperationException before the bundle is read.
        if (!Parcelable.class.isAssignableFrom(argClass) && !Serializable.class.isAssignableFrom(argClass)) {
          throw new UnsupportedOperationException(CoffeeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
          // The cast throws ClassCastException if the key holds another type; a stored null is
          // rejected just below.
          CoffeeType type = (CoffeeType)bundle.get("type");
          String message = "Argument \"type\" is marked as non-null but was passed a null value.";
          if (type == null) {
            throw new IllegalArgumentException(message);
          } else if (!bundle.containsKey("editor")) {
            throw new IllegalArgumentException( "Required argument \"editor\" is missing and does not have an android:defaultValue");
          } else {
            argClass = ResponseEditor.class;
            if (!Parcelable.class.isAssignableFrom(argClass) && !Serializable.class.isAssignableFrom(argClass)) {
              throw new UnsupportedOperationException(ResponseEditor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
              ResponseEditor editor = (ResponseEditor)bundle.get("editor");
              message = "Argument \"editor\" is marked as non-null but was passed a null value.";
              if (editor == null) {
                throw new IllegalArgumentException(message);
              } else {
                return new FragmentFortuneSendArgs(type, editor);
              }
            }
          }
        }
      }
    }
  }
}
