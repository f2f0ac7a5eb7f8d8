/*
 * When invoked with a Context, shows a dialog for a bottom-sheet host with the given message, a
 * fixed warning title and an i_understand button. That button's WarningDialogAckListener does no
 * work beyond a null check.
 */
package app.base;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norlatia.falciabla.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WarningDialogFactory extends Lambda implements Function1 {
   public final BaseViewModelBottomSheetFragment host;
   public final String message;

   @Override
   public Object invoke(Object p1) {
      Context context = (Context)p1;
      MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
      dialog.cornerRadius(10.0F, null);
      dialog.message(null, this.message, null);
      dialog.positiveButton(null, this.host.getString(R.string.i_understand), new WarningDialogAckListener(this));
      // There is no title parameter, so every dialog built here carries the same warning title.
      dialog.title(null, this.host.getString(R.string.warning));
      dialog.show();
      return Unit.INSTANCE;
   }

   public WarningDialogFactory(BaseViewModelBottomSheetFragment host, String message) {
      super(1);
      this.host = host;
      this.message = message;
   }
}
