/*
 * Base for the Firebase messaging service: it builds its dependency component lazily and injects
 * the service before the Firebase setup in onCreate runs.
 */
package app.identity;

import com.norlatia.falciabla.service.MyFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile makes a manager built by one thread fully visible to
        // others, and the lock stops a second one from being built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((MessagingServiceInjector) generatedComponent()).injectMyFirebaseMessagingService((MyFirebaseMessagingService) this);
        // Injection comes first so fields are set before the superclass's onCreate runs; the cast
        // fails for any subclass other than MyFirebaseMessagingService.
        super.onCreate();
    }
}
