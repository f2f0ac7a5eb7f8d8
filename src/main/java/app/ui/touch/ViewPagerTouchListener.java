/*
 * Fails with NullPointerException when the pager is null. Otherwise it returns false, so the
 * touched view still handles each event.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import com.lorlerex.view.ViewPagerFixed;

import java.util.Objects;

public final class ViewPagerTouchListener implements View.OnTouchListener {
    public final ViewPagerFixed pager;

    public ViewPagerTouchListener(ViewPagerFixed pager) {
        this.pager = pager;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        Objects.requireNonNull(this.pager);
        ev.getAction();
        return false;
    }
}
