/*
 * Contract the generated component is cast to so the messaging service can be injected.
 */
package app.identity;

import com.norlatia.falciabla.service.MyFirebaseMessagingService;

public interface MessagingServiceInjector {
    void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
