package app.fortune.send;

import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;

/**
 * Forwards the sheet's dismiss value to FragmentFortuneSend.onDismissCallback. The Integer cast
 * throws for any other type.
 */
public final class LongClickDismissCallback extends i.m.c.j_2 implements i.m.b.l_2 {


    @Override
    public Object k(Object p1) {
        Integer value = (Integer) p1;
        FragmentFortuneSend receiver = (FragmentFortuneSend) this.receiver;
        int initialValue = FragmentFortuneSend.INITIAL_VALUE;
        receiver.onDismissCallback(value);
        return i.h_2.a;
    }

    public LongClickDismissCallback(FragmentFortuneSend fragment) {
        super(1, fragment, FragmentFortuneSend.class, "onDismissCallback", "onDismissCallback(Ljava/lang/Integer;)V", 0);
    }
}
