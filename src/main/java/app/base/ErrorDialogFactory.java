package app.base;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norlatia.falciabla.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the message with an i_understand button under the given title.
 */
public final class ErrorDialogFactory extends Lambda implements Function1 {
   public final BaseViewModelBottomSheetFragment host;
   public final String message;
   public final String title;

   @Override
   public Object invoke(Object p1) {
      Context context = (Context)p1;
      MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
      dialog.cornerRadius(10.0F, null);
      dialog.message(null, this.message, null);
      String title = this.title;
      // A null title gives the no_connection string as the title. A non-null one, even an
      // empty one, is used as is.
      if (title == null) {
         title = this.host.getString(R.string.no_connection);
      }

      dialog.title(null, title);
      // Unlike ConnectionErrorDialogFactory, this button starts no retry.
      dialog.positiveButton(null, this.host.getString(R.string.i_understand), new ErrorDialogAckListener(this));
      dialog.show();
      return Unit.INSTANCE;
   }

   public ErrorDialogFactory(BaseViewModelBottomSheetFragment host, String message, String title) {
      super(1);
      this.host = host;
      this.message = message;
      this.title = title;
   }
}
