/*
 * When invoked with a Context, shows a message dialog with rounded corners that is titled with the
 * warning string. Through RetryListener, its i_understand button calls the host fragment's
 * onSetupView again.
 */
package app.base;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norlatia.falciabla.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryDialogFactory extends Lambda implements Function1 {
   public final BaseViewModelFragment host;
   public final String message;

   @Override
   public Object invoke(Object p1) {

      Context context = (Context)p1;
      MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
      dialog.cornerRadius(10.0F, null);
      dialog.message(null, message, null);
      dialog.positiveButton(null, host.getString(R.string.i_understand), new RetryListener(this));
      // The title is always the warning string, because unlike the connection error dialog there
      // is no title parameter to override it.
      dialog.title(null, host.getString(R.string.warning));
      dialog.show();
      return Unit.INSTANCE;
   }

   public RetryDialogFactory(BaseViewModelFragment host, String message) {
      super(1);
      this.host = host;
      this.message = message;
   }
}
