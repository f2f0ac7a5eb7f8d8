/*
 * Holds the user preferences that the FCM token listener writes to, and reads the push id once on
 * construction.
 */
package app.identity;

import app.base.session.UserPreferences;

public final class PreferenceInitializer {
    public final UserPreferences preference;

    public PreferenceInitializer(UserPreferences preference) {
        this.preference = preference;
        preference.getPushId();
    }
}
