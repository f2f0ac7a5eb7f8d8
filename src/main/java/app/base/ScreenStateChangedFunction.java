package app.base;

import app.ui.state.UiState;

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
     * handleUiEvent directly.
     */
    public ScreenStateChangedFunction(BaseViewModelFragment receiver) {
        super(1, receiver, BaseViewModelFragment.class, "handleUiEvent", "handleUiEvent(Lapp/ui/state/UiState;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // Anything other than a UiState throws ClassCastException here.
        UiState state = (UiState) p1;
        BaseViewModelFragment receiver = (BaseViewModelFragment) this.receiver;

        receiver.handleUiEvent(state);

        return Unit.INSTANCE;
    }
}
