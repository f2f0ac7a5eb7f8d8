/*
 * Button handler for RetryDialogFactory's dialog: each press calls onSetupView on the factory's
 * host and ignores the argument it receives.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryListener extends Lambda implements Function1 {
   public final RetryDialogFactory parent;

   @Override
   public Object invoke(Object p1) {
      parent.host.onSetupView();
      return Unit.INSTANCE;
   }

   public RetryListener(RetryDialogFactory factory) {
      super(1);
      this.parent = factory;
   }
}
