/*
 * Injection entry point that HiltProfileFragmentBase calls through the generated component for
 * FragmentProfile.
 */
package app.ui.profile;

import com.norlatia.falciabla.ui.main.fragment.profile.FragmentProfile;

public interface ProfileFragmentInjector {
    void injectFragmentProfile(FragmentProfile fragment);
}
