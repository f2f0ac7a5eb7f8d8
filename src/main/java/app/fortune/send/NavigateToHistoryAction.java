/*
 * No-argument lambda that leaves the fortune-send fragment's destination and opens the history
 * destination.
 */
package app.fortune.send;

import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToHistoryAction extends Lambda implements Function0 {

    public final FragmentFortuneSend fragment;

    @Override
    public Object invoke() {
        // Popping first removes the top destination, so going back from history does not return to
        // it.
        NavHostFragment.findNavController(this.fragment).popBackStack();
        NavHostFragment.findNavController(this.fragment).navigate(R.id.fragmentHistory, null, null);
        return Unit.INSTANCE;
    }

    public NavigateToHistoryAction(FragmentFortuneSend fragment) {
        super(0);
        this.fragment = fragment;
    }
}
