package app.base;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norlatia.falciabla.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Warning dialog whose i_understand button reruns the host's onSetupView, not just a plain
 * acknowledgement.
 */
public final class RetryDialogFactory extends Lambda implements Function1 {
   public final BaseViewModelFragment host;
   public final String message;

   @Override
   public Object invoke(Object p1) {

      Context context = (Context)p1;
      MaterialDialog dialog = new MaterialDialog(context, null, 2);
      MaterialDialog.b(dialog, 10.0F, null, 2);
      MaterialDialog.n(dialog, null, message, null, 5);
      MaterialDialog.q(dialog, null, host.getString(R.string.i_understand), new RetryListener(this), 1);
      MaterialDialog.s(dialog, null, host.getString(R.string.warning), 1);
      dialog.show();
      Unit result = Unit.INSTANCE;
      return result;
   }

   public RetryDialogFactory(BaseViewModelFragment host, String message) {
      super(1);
      this.host = host;
      this.message = message;
   }
}
