/*
 * Injection entry point that the fragment component implements to fill a FragmentFortuneSend's
 * dependencies.
 */
package app.fortune.send;

import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;

public interface FortuneSendInjector {
    void injectFragmentFortuneSend(FragmentFortuneSend fragmentFortuneSend);
}
