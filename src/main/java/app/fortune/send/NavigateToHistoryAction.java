package app.fortune.send;

import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;

import i.m.b.a;

/**
 * Always makes both navigation calls in this order, then returns the shared unit value.
 */
public final class NavigateToHistoryAction extends i.m.c.l_2 implements a {

    public final FragmentFortuneSend fragment;

    @Override
    public Object c() {
        e.i.b.e_2.s(this.fragment).i();
        e.i.b.e_2.s(this.fragment).g(R.id.fragmentHistory, null, null);
        return i.h_2.a;
    }

    public NavigateToHistoryAction(FragmentFortuneSend fragment) {
        super(0);
        this.fragment = fragment;
    }
}
