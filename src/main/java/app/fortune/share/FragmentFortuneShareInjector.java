package app.fortune.share;

import com.norlatia.falciabla.ui.main.fragment.history.screenShot.FragmentFortuneShare;

/**
 * HiltBaseFragment casts the result of generatedComponent() to this type to inject FragmentFortuneShare.
 */
public interface FragmentFortuneShareInjector {
    void injectFragmentFortuneShare(FragmentFortuneShare fragmentFortuneShare);
}
