/*
 * Holds the CoffeeType argument for the fortune prefix screen, read from a Bundle or given
 * directly. It defaults to COFFEE when the key is absent or when no value is given.
 */
package app.fortune.prefix;

import android.os.Bundle;
import android.os.Parcelable;

import app.text.util.TextHelper;

import com.norlatia.falciabla.model.enums.CoffeeType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FortunePrefixArgs {
  public final CoffeeType type;

  public FortunePrefixArgs(CoffeeType type) {
    this.type = type;
  }

  public FortunePrefixArgs() {
    this(CoffeeType.COFFEE);
  }

  public static final FortunePrefixArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(FortunePrefixArgs.class.getClassLoader());
    CoffeeType type;
    if (bundle.containsKey("type")) {
      // This type check runs only when the key is present; it throws UnsupportedOperationException
      // unless CoffeeType is Parcelable or Serializable.
      if (!Parcelable.class.isAssignableFrom(CoffeeType.class) &&
          !Serializable.class.isAssignableFrom(CoffeeType.class)) {
        throw new UnsupportedOperationException(CoffeeType.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast throws ClassCastException if the stored value is of another type.
      type = (CoffeeType) bundle.get("type");
      // A key that is present but holds null is rejected, unlike a missing key, which falls back
      // to COFFEE.
      if (type == null) {
        throw new IllegalArgumentException(
            "Argument \"type\" is marked as non-null but was passed a null value.");
      }
    } else {
      type = CoffeeType.COFFEE;
    }
    return new FortunePrefixArgs(type);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FortunePrefixArgs)) {
      return false;
    }
    FortunePrefixArgs that = (FortunePrefixArgs) other;
    // The comparison is null-safe, so two args built with a null type through the public
    // constructor are equal.
    return Intrinsics.areEqual(type, that.type);
  }

  @Override
  public int hashCode() {
    // Returns 0 for null, which keeps hashCode consistent with the null-tolerant equals.
    return type != null ? type.hashCode() : 0;
  }

  @Override
  public String toString() {
    // The default args render as FragmentFortunePrefixArgs(type=COFFEE), using the type's own
    // toString.
    return TextHelper.newBuilderWith("FragmentFortunePrefixArgs(type=")
        .append(type)
        .append(")")
        .toString();
  }
}
