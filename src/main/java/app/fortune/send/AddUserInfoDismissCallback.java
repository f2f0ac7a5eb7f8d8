/*
 * Function1 wrapper bound to one FragmentFortuneSend; each value it is invoked with goes to that
 * fragment's onDismissCallback.
 */
package app.fortune.send;

import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;

/**
 * Forwards like LongClickDismissCallback. The super call names the target method and its signature
 * taking one Integer.
 */
public final class AddUserInfoDismissCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {


    @Override
    public Object invoke(Object p1) {
        // The value must be an Integer or null; any other type fails the cast.
        Integer value = (Integer) p1;
        FragmentFortuneSend receiver = (FragmentFortuneSend) this.receiver;
        receiver.onDismissCallback(value);
        // Unit is returned because Function1 must yield an object.
        return kotlin.Unit.INSTANCE;
    }

    public AddUserInfoDismissCallback(FragmentFortuneSend fragment) {
        super(1, fragment, FragmentFortuneSend.class, "onDismissCallback", "onDismissCallback(Ljava/lang/Integer;)V", 0);
    }
}
