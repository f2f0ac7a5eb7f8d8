/*
 * Ok-button handler created by MessageDialogFactory. It reads onDismiss from the factory on every
 * call and ignores its argument.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Positive button of the message dialog; runs the optional dismiss callback.
 */
public final class MessageDialogOkListener extends Lambda implements Function1 {
   public final MessageDialogFactory parent;

   public MessageDialogOkListener(MessageDialogFactory factory) {
      super(1);
      this.parent = factory;
   }

   @Override
   public Object invoke(Object p1) {
      Function0 onDismiss = this.parent.onDismiss;
      // With no callback, the press does nothing more.
      if (onDismiss != null) {
         onDismiss.invoke();
      }
      return Unit.INSTANCE;
   }
}
