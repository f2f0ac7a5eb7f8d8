/*
 * When invoked with a Context, builds and shows a message dialog with rounded corners for a
 * bottom-sheet host. Its ok button's MessageDialogOkListener calls this factory's onDismiss when
 * clicked. The title and the cancelable flag are optional.
 */
package app.base;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norlatia.falciabla.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageDialogFactory extends Lambda implements Function1 {
   public final BaseViewModelBottomSheetFragment host;
   public final String message;
   public final Boolean cancelable;
   public final String title;
   public final Function0 onDismiss;

   @Override
   public Object invoke(Object p1) {
      Context context = (Context)p1;
      MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
      dialog.cornerRadius(10.0F, null);
      dialog.message(null, this.message, null);
      Boolean cancelable = this.cancelable;
      // A null cancelable falls back to true, so only Boolean.FALSE makes the dialog
      // non-cancelable; onDismiss is tied to the ok button only, not to cancelling.
      dialog.cancelable(cancelable != null ? cancelable : true);
      String title = this.title;
      // With a null title the dialog has no title.
      if (title != null) {
         dialog.title(null, title);
      }

      dialog.positiveButton(null, this.host.getString(R.string.ok), new MessageDialogOkListener(this));
      dialog.show();
      return Unit.INSTANCE;
   }

   public MessageDialogFactory(BaseViewModelBottomSheetFragment host, String message, Boolean cancelable, String title, Function0 onDismiss) {
      super(1);
      this.host = host;
      this.message = message;
      this.cancelable = cancelable;
      this.title = title;
      this.onDismiss = onDismiss;
   }
}
