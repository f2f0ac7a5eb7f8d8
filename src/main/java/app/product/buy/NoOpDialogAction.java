package app.product.buy;

import i.h_2;
import i.m.c.l_2;

/**
 * Dialog callback that does nothing.
 */
public final class NoOpDialogAction extends l_2 implements i.m.b.l_2 {
    /**
     * The action holds no state, so one shared instance serves every caller.
     */
    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction();

    @Override
    public Object k(Object obj) {
        return h_2.a;
    }

    public NoOpDialogAction() {
        super(1);
    }
}
