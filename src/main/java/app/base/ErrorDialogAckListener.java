/*
 * Acknowledgement handler for ErrorDialogFactory's i_understand button. It only checks that the
 * factory's host is non-null, which throws NullPointerException otherwise, and then returns Unit.
 */
package app.base;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorDialogAckListener extends Lambda implements Function1 {
   public final ErrorDialogFactory parent;

   @Override
   public Object invoke(Object p1) {
      // nothing to do beyond closing the dialog
      Objects.requireNonNull(this.parent.host);
      return Unit.INSTANCE;
   }

   public ErrorDialogAckListener(ErrorDialogFactory factory) {
      super(1);
      this.parent = factory;
   }
}
