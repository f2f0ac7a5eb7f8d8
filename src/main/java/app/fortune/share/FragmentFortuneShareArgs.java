/*
 * Immutable argument holder with one int id, read from a Bundle by fromBundle; equality and
 * hashCode depend only on id, so two holders with the same id are equal.
 */
package app.fortune.share;

import android.os.Bundle;

public final class FragmentFortuneShareArgs {
    public final int id;

    public FragmentFortuneShareArgs() {
        this(-1);
    }

    /**
     * Sets this class's loader on the bundle before reading it, then uses -1 when the "id" key is
     * absent, the same default as the no-argument constructor; an empty Bundle therefore gives
     * FragmentFortuneShareArgs(id=-1).
     */
    public static final FragmentFortuneShareArgs fromBundle(Bundle bundle) {
        Integer num;
        bundle.setClassLoader(FragmentFortuneShareArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            num = Integer.valueOf(bundle.getInt("id"));
        } else {
            num = -1;
        }
        return new FragmentFortuneShareArgs(num.intValue());
    }

    public FragmentFortuneShareArgs(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FragmentFortuneShareArgs) || this.id != ((FragmentFortuneShareArgs) obj).id) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    @Override
    public String toString() {
        return "FragmentFortuneShareArgs(id=" + this.id + ")";
    }
}
