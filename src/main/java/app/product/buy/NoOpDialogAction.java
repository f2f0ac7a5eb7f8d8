package app.product.buy;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
/**
 * Dialog callback that does nothing.
 */
public final class NoOpDialogAction extends Lambda implements i.m.b.l_2 {
    /**
     * The action holds no state, so one shared instance serves every caller.
     */
    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction();

    @Override
    public Object k(Object obj) {
        return Unit.INSTANCE;
    }

    public NoOpDialogAction() {
        super(1);
    }
}
