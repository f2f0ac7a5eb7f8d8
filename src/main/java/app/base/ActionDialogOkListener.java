/*
 * Acts as the ok-button handler that ActionDialogFactory attaches to its dialog. It reads
 * onDismiss from the factory when clicked and ignores the argument it receives.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Positive button of the action dialog; runs the optional dismiss callback.
 */
public final class ActionDialogOkListener extends Lambda implements Function1 {
   public final ActionDialogFactory parent;

   @Override
   public Object invoke(Object p1) {
      Function0 onDismiss = this.parent.onDismiss;
      // With no callback, the press does nothing more.
      if (onDismiss != null) {
         onDismiss.invoke();
      }
      return Unit.INSTANCE;
   }

   public ActionDialogOkListener(ActionDialogFactory factory) {
      super(1);
      this.parent = factory;
   }
}
