package app.base;

import app.ui.state.ViewModelState;

import kotlin.jvm.internal.Intrinsics;
public final class StateChangeFunction extends i.m.c.j_2 implements i.m.b.l_2 {
    public StateChangeFunction(ViewModelActivity viewModelActivity) {
        super(1, viewModelActivity, ViewModelActivity.class, "onStateChanged", "onStateChanged(Lcom/norlatia/falciabla/base/viewmodel/ViewModelState;)V", 0);
    }

    @Override
    public Object k(Object obj) {
        // Forwards to the receiver's onStateChanged; an argument of another type fails the cast.
        ViewModelState state = (ViewModelState) obj;
        Intrinsics.checkNotNullParameter(state, "p1");
        ((ViewModelActivity) this.receiver).onStateChanged(state);
        return i.h_2.a;
    }
}
