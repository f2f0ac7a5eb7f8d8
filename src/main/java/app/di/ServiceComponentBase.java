/*
 * Abstract service-level component type joining the messaging-service injector with Hilt's
 * ServiceComponent.
 */
package app.di;

import app.identity.MessagingServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements MessagingServiceInjector, ServiceComponent,
    GeneratedComponent {
}
