/*
 * Abstract application-level component type that joins AppInjector with the entry points used to
 * build retained-activity and service components.
 */
package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationComponentBase implements AppInjector,
  HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
  ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
