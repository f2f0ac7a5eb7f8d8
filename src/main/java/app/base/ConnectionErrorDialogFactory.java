/*
 * When invoked with a Context, shows a message dialog with rounded corners and an i_understand
 * button. Through ConnectionErrorListener, that button calls the host fragment's onPrepare, so
 * acknowledging the error starts the fragment's preparation again.
 */
package app.base;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norlatia.falciabla.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectionErrorDialogFactory extends Lambda implements Function1 {
   public final BaseViewModelFragment host;
   public final String message;
   public final String title;

   @Override
   public Object invoke(Object p1) {

      Context context = (Context)p1;
      MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
      dialog.cornerRadius(10.0F, null);
      dialog.message(null, message, null);
      String title = this.title;
      // A null title gives the no_connection string as the title. Otherwise the given title is
      // used as is.
      if (title == null) {
         title = host.getString(R.string.no_connection);
      }

      dialog.title(null, title);
      // The listener reaches the host through this factory, so the button label and the retry
      // action both depend on the same host.
      dialog.positiveButton(null, host.getString(R.string.i_understand), new ConnectionErrorListener(this));
      dialog.show();
      return Unit.INSTANCE;

   }

   public ConnectionErrorDialogFactory(BaseViewModelFragment host, String message, String title) {
      super(1);
      this.host = host;
      this.message = message;
      this.title = title;
   }
}
