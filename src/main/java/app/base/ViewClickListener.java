/*
 * Stores a host activity and a target object. On each click it reports the target's id and the
 * target itself to the host's onViewClick, never the view that fired.
 */
package app.base;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final BaseActivity host;
    public final Object target;

    public ViewClickListener(BaseActivity host, Object target) {
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Reports the stored target, not the clicked view; the target must be a View or the cast
        // throws.
        this.host.onViewClick(((View) this.target).getId(), (View) this.target);
    }
}
