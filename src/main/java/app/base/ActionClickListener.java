/*
 * Click listener that ignores which view was clicked and forwards every click to the owning
 * fragment's onPrepare.
 */
package app.base;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final BaseViewModelFragment owner;

    public ActionClickListener(BaseViewModelFragment baseViewModelFragment) {
        this.owner = baseViewModelFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onPrepare();
    }
}
