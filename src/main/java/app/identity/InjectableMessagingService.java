package app.identity;

import com.norlatia.falciabla.service.MyFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    public volatile ServiceComponentManager component;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking: the field is volatile so other threads see the manager only after it
     * is fully built, and the lock stops two managers from being created.
     */
    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((MessagingServiceInjector) generatedComponent()).injectMyFirebaseMessagingService((MyFirebaseMessagingService) this);
        super.onCreate();
    }
}
