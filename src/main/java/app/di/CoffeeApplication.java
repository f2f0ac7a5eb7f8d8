/*
 * Application base that lazily builds the app-wide dependency component and injects the App before
 * normal startup. componentManager holds a supplier that assembles the component from six newly
 * created modules. generatedComponent() returns whatever the manager yields, and onCreate casts
 * that object to AppInjector to inject the application itself.
 */
package app.di;

import android.app.Application;

import app.di.local.module.AppModule;
import app.di.local.module.StorageModule;
import app.di.network.client.module.ApiModule;
import app.di.network.client.module.AuthModule;
import app.di.network.client.module.NetworkModule;

import com.norlatia.falciabla.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

public abstract class CoffeeApplication extends Application implements GeneratedComponentManager<Object> {

  /**
   * Each time the manager invokes this factory, it builds an AppComponentImpl from fresh module
   * instances.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      ApplicationContextModule contextModule = new ApplicationContextModule(CoffeeApplication.this);
      ApiModule apiModule = new ApiModule();
      // Dagger's builder check throws if the module passed to it is null.
      Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
      AuthModule authModule = new AuthModule();
      NetworkModule networkModule = new NetworkModule();
      AppModule appModule = new AppModule();
      StorageModule storageModule = new StorageModule();
      return new AppComponentImpl(apiModule, contextModule, authModule,
        networkModule, appModule, storageModule);
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((AppInjector) componentManager.generatedComponent()).injectApp(((App) this));
    super.onCreate();
  }
}
