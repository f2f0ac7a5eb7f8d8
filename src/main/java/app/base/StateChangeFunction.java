/*
 * Bound Kotlin function reference to ViewModelActivity.handleState, so code that takes a
 * one-argument function can deliver each UiState to that one activity.
 */
package app.base;

import app.ui.state.UiState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class StateChangeFunction extends FunctionReferenceImpl implements Function1 {
    public StateChangeFunction(ViewModelActivity viewModelActivity) {
        // Arity 1, the owner class and the JVM signature string describe the referenced method for
        // reflection and equality, so they must stay in step with handleState(UiState).
        super(1, viewModelActivity, ViewModelActivity.class, "handleState", "handleState(Lapp/ui/state/UiState;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Forwards to the receiver's handleState; an argument of another type fails the cast.
        UiState state = (UiState) obj;
        Intrinsics.checkNotNullParameter(state, "p1");
        ((ViewModelActivity) this.receiver).handleState(state);
        return Unit.INSTANCE;
    }
}
