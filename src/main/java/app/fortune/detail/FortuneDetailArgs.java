/*
 * Holds the id argument for the fortune detail screen, read from a Bundle or given directly, with
 * -1 when none is supplied.
 */
package app.fortune.detail;

import android.os.Bundle;

import app.text.util.TextHelper;

public final class FortuneDetailArgs {
  public final int id;

  public FortuneDetailArgs(int id) {
    this.id = id;
  }

  public FortuneDetailArgs() {
    this(-1);
  }

  public static final FortuneDetailArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(FortuneDetailArgs.class.getClassLoader());
    int id;
    // An absent key and the no-arg constructor both give -1, so an empty bundle cannot be told
    // apart from an explicit id of -1.
    if (bundle.containsKey("id")) {
      id = bundle.getInt("id");
    } else {
      id = -1;
    }
    return new FortuneDetailArgs(id);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FortuneDetailArgs)) {
      return false;
    }
    FortuneDetailArgs that = (FortuneDetailArgs) other;
    return id == that.id;
  }

  @Override
  public int hashCode() {
    return id;
  }

  @Override
  public String toString() {
    // For id 7, this yields FragmentFortuneDetailArgs(id=7).
    return TextHelper.appendIntText(
            TextHelper.newBuilderWith("FragmentFortuneDetailArgs(id="), id, ")");
  }
}
