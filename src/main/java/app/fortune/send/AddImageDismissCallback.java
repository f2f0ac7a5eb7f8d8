package app.fortune.send;

import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;

/**
 * Forwards like LongClickDismissCallback. The super call names the target method and its signature
 * taking one Integer.
 */
public final class AddImageDismissCallback extends i.m.c.j_2 implements i.m.b.l_2 {


    @Override
    public Object k(Object p1) {
        Integer value = (Integer) p1;
        FragmentFortuneSend receiver = (FragmentFortuneSend) this.receiver;
        int initialValue = FragmentFortuneSend.INITIAL_VALUE;
        receiver.onDismissCallback(value);
        return i.h_2.a;
    }

    public AddImageDismissCallback(FragmentFortuneSend fragment) {
        super(1, fragment, FragmentFortuneSend.class, "onDismissCallback", "onDismissCallback(Ljava/lang/Integer;)V", 0);
    }
}
