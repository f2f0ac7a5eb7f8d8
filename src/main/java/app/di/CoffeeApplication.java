package app.di;

import android.app.Application;

import app.auth.util.AuthModule;
import app.auth.util.AuthUtilModule;
import app.network.auth.NetworkClientModule;
import app.network.auth.NetworkModule;
import app.network.auth.NetworkServiceModule;

import com.norlatia.falciabla.App;

import f.a.a.c.d.a;

public abstract class CoffeeApplication extends Application implements f.a.b.b_2 {

  /**
   * Each time the manager invokes this factory, it builds a DaggerAppComponent from fresh module
   * instances.
   */
  public final f.a.a.c.c.c_2 componentManager = new f.a.a.c.c.c_2(new f.a.a.c.c.d_2() {
    @Override
    public Object a() {
      a contextModule = new a(CoffeeApplication.this);
      NetworkModule networkModule = new NetworkModule();
      b.g.b.c.a.c(contextModule, a.class);
      NetworkClientModule networkClientModule = new NetworkClientModule();
      NetworkServiceModule networkServiceModule = new NetworkServiceModule();
      AuthModule authModule = new AuthModule();
      AuthUtilModule authUtilModule = new AuthUtilModule();
      return new DaggerAppComponent(networkModule, contextModule, networkClientModule,
        networkServiceModule, authModule, authUtilModule, null);
    }
  });

  @Override
  public final Object e() {
    return componentManager.e();
  }

  /**
   * Injection runs before super.onCreate, so App's fields are set before the framework's onCreate
   * logic.
   */
  @Override
  public void onCreate() {
    ((AppInjector) componentManager.e()).inject(((App) this));
    super.onCreate();
  }
}
