/*
 * Lets the injector supply an ActivityLogin's dependencies; BaseBindingLoginActivity calls it
 * before the activity is created.
 */
package app.login;

import com.norlatia.falciabla.ui.login.ActivityLogin;

public interface ActivityLoginInjector {
    void injectActivityLogin(ActivityLogin activity);
}
