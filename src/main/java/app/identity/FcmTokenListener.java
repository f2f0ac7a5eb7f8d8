/*
 * Handles the result of an FCM registration token request. A failed task prints the exception and
 * stores nothing; a successful one writes the push service name and the token into the shared
 * preference store.
 */
package app.identity;

import app.base.session.UserPreferences;
import app.text.util.TextHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FcmTokenListener implements OnCompleteListener<String> {
    public final PreferenceInitializer initializer;

    public FcmTokenListener(PreferenceInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            String message = TextHelper.newBuilderWith("Fetching FCM registration token failed: ")
                    .append(task.getException()).toString();
            System.out.println(message);
            return;
        }
        String token = task.getResult();
        UserPreferences preference = this.initializer.preference;
        // Both keys come from the same preference object, so the service name and the id are
        // written as a pair.
        preference.store.put(preference.pushServiceKey, "firebase");
        preference.store.put(preference.pushIdKey, token);
    }
}
