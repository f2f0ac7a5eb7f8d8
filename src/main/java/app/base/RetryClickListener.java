/*
 * Plain View click listener that runs the host fragment's onSetupView again on every click,
 * whichever view was clicked.
 */
package app.base;

import android.view.View;

public final class RetryClickListener
   implements View.OnClickListener {
   public final BaseViewModelFragment host;

   @Override
   public final void onClick(View view) {
      this.host.onSetupView();
   }

   public RetryClickListener(BaseViewModelFragment host) {
      this.host = host;
   }
}
