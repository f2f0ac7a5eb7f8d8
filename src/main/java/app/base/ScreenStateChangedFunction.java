package app.base;

import app.ui.state.ViewModelState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to the fragment's state handler.
 */
public final class ScreenStateChangedFunction extends FunctionReferenceImpl
    implements Function1 {
    /**
     * The name and JVM signature strings are metadata for the function reference. invoke calls
     * onStateChanged directly.
     */
    public ScreenStateChangedFunction(BaseViewModelFragment receiver) {
        super(1, receiver, BaseViewModelFragment.class, "onStateChanged", "onStateChanged(Lcom/norlatia/falciabla/base/viewmodel/ViewModelState;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // Anything other than a ViewModelState throws ClassCastException here.
        ViewModelState p1_ = (ViewModelState) p1;
        BaseViewModelFragment receiver = (BaseViewModelFragment) this.receiver;

        receiver.onStateChanged(p1_);

        return Unit.INSTANCE;
    }
}
