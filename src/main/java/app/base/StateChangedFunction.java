package app.base;

import app.ui.state.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to the bottom sheet fragment's state handler.
 */
public final class StateChangedFunction extends FunctionReferenceImpl
    implements Function1 {
   /**
    * The name and JVM signature strings are metadata for the function reference. invoke calls
    * handleUiEvent directly.
    */
   public StateChangedFunction(BaseViewModelBottomSheetFragment receiver) {
      super(1, receiver, BaseViewModelBottomSheetFragment.class, "handleUiEvent", "handleUiEvent(Lapp/ui/state/UiState;)V", 0);
   }

   @Override
   public Object invoke(Object p1) {
      // Anything other than a UiState throws ClassCastException here.
      UiState state = (UiState) p1;
      BaseViewModelBottomSheetFragment receiver = (BaseViewModelBottomSheetFragment) this.receiver;

      receiver.handleUiEvent(state);

      return Unit.INSTANCE;
   }
}
