package app.base;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norlatia.falciabla.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the message under the fixed warning title with an i_understand button. The context comes
 * from invoke, and the strings come from host.
 */
public final class WarningDialogFactory extends Lambda implements Function1 {
   public final BaseViewModelBottomSheetFragment host;
   public final String message;

   @Override
   public Object invoke(Object p1) {
      Context context = (Context)p1;
      MaterialDialog dialog = new MaterialDialog(context, null, 2);
      MaterialDialog.b(dialog, 10.0F, null, 2);
      MaterialDialog.n(dialog, null, this.message, null, 5);
      // The listener does nothing but the host check. Unlike RetryDialogFactory, no retry is
      // started.
      MaterialDialog.q(dialog, null, this.host.getString(R.string.i_understand), new WarningDialogAckListener(this), 1);
      MaterialDialog.s(dialog, null, this.host.getString(R.string.warning), 1);
      dialog.show();
      Unit result = Unit.INSTANCE;
      return result;
   }

   public WarningDialogFactory(BaseViewModelBottomSheetFragment host, String message) {
      super(1);
      this.host = host;
      this.message = message;
   }
}
