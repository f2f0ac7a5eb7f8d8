/*
 * Button handler for ConnectionErrorDialogFactory's dialog: each press calls the factory host's
 * onPrepare and ignores the argument it receives.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectionErrorListener extends Lambda implements Function1 {
   public final ConnectionErrorDialogFactory parent;

   @Override
   public Object invoke(Object p1) {
      parent.host.onPrepare();
      return Unit.INSTANCE;
   }

   public ConnectionErrorListener(ConnectionErrorDialogFactory factory) {
      super(1);
      this.parent = factory;
   }
}
