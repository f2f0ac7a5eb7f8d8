/*
 * One-argument callback that ignores its input and returns Unit; the shared INSTANCE can be passed
 * wherever such a callback is required.
 */
package app.product.buy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
/**
 * Dialog callback that does nothing.
 */
public final class NoOpDialogAction extends Lambda implements Function1 {
    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction();

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public NoOpDialogAction() {
        super(1);
    }
}
