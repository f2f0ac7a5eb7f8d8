/*
 * Builds and shows a message dialog with 10-unit rounded corners when invoked with a Context,
 * using the host fragment's ok string for its single button. An ActionDialogOkListener created for
 * each dialog reads this factory's onDismiss only when that button is pressed. The title and the
 * cancelable flag are optional.
 */
package app.base;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norlatia.falciabla.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionDialogFactory extends Lambda implements Function1 {
   public final BaseViewModelFragment host;
   public final String message;
   public final Boolean cancelable;
   public final String title;
   public final Function0 onDismiss;

   @Override
   public Object invoke(Object p1) {

      Context context = (Context)p1;
      MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
      dialog.cornerRadius(10.0F, null);
      dialog.message(null, message, null);
      Boolean cancelable = this.cancelable;
      // A null cancelable falls back to true, so only Boolean.FALSE makes the dialog
      // non-cancelable; onDismiss is attached to the ok button only.
      dialog.cancelable(cancelable != null ? cancelable : true);
      String title = this.title;
      // With a null title no title is set at all.
      if (title != null) {
         dialog.title(null, title);
      }

      dialog.positiveButton(null, host.getString(R.string.ok), new ActionDialogOkListener(this));
      dialog.show();
      return Unit.INSTANCE;

   }

   public ActionDialogFactory(BaseViewModelFragment host, String message, Boolean cancelable, String title, Function0 onDismiss) {
      super(1);
      this.host = host;
      this.message = message;
      this.cancelable = cancelable;
      this.title = title;
      this.onDismiss = onDismiss;
   }
}
