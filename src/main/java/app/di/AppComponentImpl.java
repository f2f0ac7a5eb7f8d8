/*
 * Builds and caches the app's object graph for Hilt. The outer component holds application-wide
 * objects: the preference store, UserPreferences, the billing repository, the EventHolder instance
 * and the HTTP stack. Nested components for retained activities, activities, fragments and
 * services reach those objects through their enclosing instances. Network objects are built
 * bottom-up: the store feeds UserPreferences, which feeds the interceptors, which feed the OkHttp
 * and Retrofit builders handed to AuthModule and ApiModule. Activity and fragment components each
 * expose one HiltViewModelFactory, whose map links ViewModel class names to switching providers
 * that assemble each ViewModel factory from the Application, a RemoteRepository provider and
 * UserPreferences.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ads.BillingRepository;
import app.core.livedata.EventHolder;
import app.di.local.module.AppModule;
import app.di.local.module.StorageModule;
import app.base.session.UserPreferences;
import app.network.header.AuthHeaderInterceptor;
import app.network.header.ConnectivityInterceptor;
import app.network.header.HeaderInterceptor;
import app.network.header.SessionTokenInterceptor;
import app.di.network.client.module.ApiModule;
import app.di.network.client.module.AuthModule;
import app.di.network.client.module.NetworkModule;
import app.network.auth.TokenAuthenticator;
import app.auth.api.ApiService;
import app.auth.api.AuthApi;
import app.auth.repository.RemoteRepository;
import app.login.ActivityLoginViewModelFactory;
import app.ui.main.MainViewModelFactory;
import app.history.HistoryViewModelFactory;
import app.fortune.detail.FortuneDetailViewModelFactory;
import app.fortune.share.FragmentFortuneShareViewModelFactory;
import app.ui.home.HomeViewModelFactory;
import app.fortune.prefix.FortunePrefixViewModelFactory;
import app.fortune.send.FortuneSendViewModelFactory;
import app.fortune.send.userinfo.UserInfoBottomSheet;
import app.fortune.send.userinfo.UserInfoViewModelFactory;
import app.product.FragmentProductViewModelFactory;
import app.product.buy.FragmentProductBuyViewModelFactory;
import app.product.buy.ProductBuyFragment;
import app.product.win.coroutines.ProductWinFragment;
import app.product.win.coroutines.ProductWinViewModelFactory;
import app.ui.profile.ProfileViewModelFactory;
import app.profile.notifications.NotificationSettingsDialog;
import app.profile.notifications.NotificationSettingsViewModelFactory;
import app.splash.request.SplashViewModelFactory;
import app.identity.PreferenceInitializer;

import com.norlatia.falciabla.App;
import com.norlatia.falciabla.service.MyFirebaseMessagingService;
import com.norlatia.falciabla.ui.login.ActivityLogin;
import com.norlatia.falciabla.ui.main.ActivityMain;
import com.norlatia.falciabla.ui.main.fragment.history.FragmentHistory;
import com.norlatia.falciabla.ui.main.fragment.history.detail.FragmentFortuneDetail;
import com.norlatia.falciabla.ui.main.fragment.history.screenShot.FragmentFortuneShare;
import com.norlatia.falciabla.ui.main.fragment.home.FragmentHome;
import com.norlatia.falciabla.ui.main.fragment.home.fortunePrefix.FragmentFortunePrefix;
import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;
import com.norlatia.falciabla.ui.main.fragment.product.FragmentProduct;
import com.norlatia.falciabla.ui.main.fragment.profile.FragmentProfile;
import com.norlatia.falciabla.ui.repair.ActivityRepair;
import com.norlatia.falciabla.ui.splash.ActivitySplash;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import easystore.EasyStore;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-wide dependency graph. Singletons are created lazily with double-checked locking
 * on a sentinel placeholder.
 */
public final class AppComponentImpl extends ApplicationComponentBase {
    /**
     * Created on the first call to getApplicationProvider and reused after that. It holds no value
     * of its own, because each get() asks applicationContextModule again. The null check and the
     * store are not locked, so racing threads may each install a provider, but both forward to the
     * same module.
     */
    public volatile Provider<Application> applicationProvider;
    /**
     * Filled by getPreferenceProvider with switching id 1. It is handed to the splash,
     * notification-settings and profile factories so they fetch UserPreferences only when they
     * call get(), and every such call returns the one memoized UserPreferences.
     */
    public volatile Provider<UserPreferences> preferenceProvider;
    /**
     * Every sentinel field starts with its own fresh MemoizedSentinel, and its accessor
     * synchronizes on that placeholder object. Building one binding therefore holds only that
     * binding's lock plus the locks of whatever it builds inside. After the swap, the volatile
     * read sees the real object and no lock is taken.
     */
    public volatile Object preferenceStore = new MemoizedSentinel();
    public volatile Object billingRepository = new MemoizedSentinel();
    public volatile Object appModuleInstance = new MemoizedSentinel();
    public volatile Object userPreferences = new MemoizedSentinel();
    /**
     * The single Retrofit.Builder stored here is passed both to AuthModule.provideAuthApi and to
     * ApiModule.provideApiService, so the two calls receive the same builder object rather than
     * one each.
     */
    public volatile Object retrofitBuilder = new MemoizedSentinel();
    public volatile Object loggingInterceptor = new MemoizedSentinel();
    public volatile Object headerInterceptor = new MemoizedSentinel();
    public volatile Object connectivityInterceptor = new MemoizedSentinel();
    /**
     * Like retrofitBuilder, this one OkHttpClient.Builder instance goes to both the AuthApi and
     * the ApiService module calls.
     */
    public volatile Object okHttpClientBuilder = new MemoizedSentinel();
    public volatile Object converterFactory = new MemoizedSentinel();
    public volatile Object authHeaderInterceptor = new MemoizedSentinel();
    public volatile Object sessionTokenInterceptor = new MemoizedSentinel();
    public volatile Object authApi = new MemoizedSentinel();
    public volatile Object tokenAuthenticator = new MemoizedSentinel();
    /**
     * Filled only by ActivityCSwitchingProvider case 1, which runs the sentinel swap inline
     * because this class has no accessor for it.
     */
    public volatile Object apiService = new MemoizedSentinel();
    /**
     * Holds the lenient Gson given to RemoteRepository. It is a different object from the
     * default-configured Gson built inside converterFactory.
     */
    public volatile Object gson = new MemoizedSentinel();
    /**
     * The constructor stores the modules without checking them. A null module fails with
     * NullPointerException only when a binding that touches it is first built, either through an
     * explicit requireNonNull or through a method call on it.
     */
    public final ApplicationContextModule applicationContextModule;
    public final StorageModule storageModule;
    public final AppModule appModule;
    public final NetworkModule networkModule;
    public final AuthModule authModule;
    public final ApiModule apiModule;

    /**
     * No module method runs here. Every object is created on first request, so building the
     * component itself triggers none of the bindings.
     */
    public AppComponentImpl(ApiModule apiModule, ApplicationContextModule applicationContextModule, AuthModule authModule,
            NetworkModule networkModule, AppModule appModule, StorageModule storageModule) {
        this.applicationContextModule = applicationContextModule;
        this.storageModule = storageModule;
        this.appModule = appModule;
        this.networkModule = networkModule;
        this.authModule = authModule;
        this.apiModule = apiModule;
    }

    /**
     * Static so that code holding the component, such as the activity switching provider, can
     * obtain the shared provider. Id 0 makes get() return the Application from
     * applicationContextModule.
     */
    public static Provider getApplicationProvider(AppComponentImpl component) {
        Provider provider = component.applicationProvider;
        if (provider == null) {
            provider = component.new SingletonSwitchingProvider<>(0);
            component.applicationProvider = provider;
        }
        return provider;
    }

    /**
     * Same pattern with id 1. For example, ProfileViewModelFactory receives this provider, and its
     * first get() creates the preference store and UserPreferences while later calls return that
     * same UserPreferences.
     */
    public static Provider getPreferenceProvider(AppComponentImpl component) {
        Provider provider = component.preferenceProvider;
        if (provider == null) {
            provider = component.new SingletonSwitchingProvider<>(1);
            component.preferenceProvider = provider;
        }
        return provider;
    }

    /**
     * Memoizes the static value EventHolder.INSTANCE. requireNonNull throws NullPointerException if
     * the component was built with a null appModule, although the module is not otherwise used.
     */
    public static EventHolder getAppModuleInstance(AppComponentImpl component) {
        Object instance = component.appModuleInstance;
        if (instance instanceof MemoizedSentinel) {
            // The field is read again under the lock because another thread may have swapped in
            // the value between the unlocked read and acquiring the lock. Without the second read,
            // both threads would store their own object.
            synchronized (instance) {
                Object current = component.appModuleInstance;
                if (current instanceof MemoizedSentinel) {
                    Objects.requireNonNull(component.appModule);
                    current = EventHolder.INSTANCE;
                    // Throws IllegalStateException if the field already holds an object different
                    // from the new one. No nested binding runs here, so the field still holds the
                    // sentinel and the check passes.
                    DoubleCheck.reentrantCheck(component.appModuleInstance, current);
                    component.appModuleInstance = current;
                }
                instance = current;
            }
        }
        return (EventHolder) instance;
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Each call yields a new builder. Every ServiceCImpl built from it only copies this
        // component's singletons.
        return new ServiceCBuilder();
    }

    @Override
    public void injectApp(App app) {
        // The store is assigned to the App field. billingRepository() is called only for its side
        // effect: the repository exists from application injection on, and later injections of the
        // service or ProductBuyFragment receive that same object.
        app.preferenceStore = preferenceStore();
        billingRepository();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on each call. Every retained component it builds gets its own
        // lifecycle slot while sharing this component's singletons.
        return new ActivityRetainedCBuilder();
    }

    /**
     * Depends on userPreferences(), which in turn builds preferenceStore(). The locks are taken in
     * the order interceptor, preferences, store, and no accessor here takes them in the opposite
     * order.
     */
    public final AuthHeaderInterceptor authHeaderInterceptor() {
        Object interceptor = this.authHeaderInterceptor;
        if (interceptor instanceof MemoizedSentinel) {
            synchronized (interceptor) {
                Object current = this.authHeaderInterceptor;
                if (current instanceof MemoizedSentinel) {
                    current = new AuthHeaderInterceptor(userPreferences());
                    DoubleCheck.reentrantCheck(this.authHeaderInterceptor, current);
                    this.authHeaderInterceptor = current;
                }
                interceptor = current;
            }
        }
        return (AuthHeaderInterceptor) interceptor;
    }

    /**
     * Its only caller in this file is tokenAuthenticator. On first use it also builds the shared
     * Retrofit and OkHttp builders (the latter with logging, header and connectivity
     * interceptors), the default Gson converter, and the auth-header and session-token
     * interceptors.
     */
    public final AuthApi authApi() {
        Object api = this.authApi;
        if (api instanceof MemoizedSentinel) {
            synchronized (api) {
                Object current = this.authApi;
                if (current instanceof MemoizedSentinel) {
                    // sessionTokenInterceptor is passed only to this call, while
                    // authHeaderInterceptor is also passed to ApiModule for the ApiService.
                    current = authModule.provideAuthApi(retrofitBuilder(), okHttpClientBuilder(), converterFactory(),
                            authHeaderInterceptor(), sessionTokenInterceptor());
                    DoubleCheck.reentrantCheck(this.authApi, current);
                    this.authApi = current;
                }
                api = current;
            }
        }
        return (AuthApi) api;
    }

    /**
     * The authenticator is constructed here directly and authModule is only null-checked. Its
     * first creation always builds authApi first, because the ApiService path asks for the
     * authenticator.
     */
    public final Authenticator tokenAuthenticator() {
        Object authenticator = this.tokenAuthenticator;
        if (authenticator instanceof MemoizedSentinel) {
            synchronized (authenticator) {
                Object current = this.tokenAuthenticator;
                if (current instanceof MemoizedSentinel) {
                    AuthModule module = authModule;
                    AuthApi service = authApi();
                    // authApi() has already created UserPreferences through the auth-header
                    // interceptor, so this call returns the memoized object.
                    UserPreferences preferences = userPreferences();
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
                    Objects.requireNonNull(module);
                    // Kotlin null checks on the three inputs. The quoted strings are used only as
                    // the parameter names in the error message when a check fails.
                    Intrinsics.checkNotNullParameter(service, "service");
                    Intrinsics.checkNotNullParameter(preferences, "falastroPreference");
                    Intrinsics.checkNotNullParameter(application, "application");
                    current = new TokenAuthenticator(preferences, service, application);
                    DoubleCheck.reentrantCheck(this.tokenAuthenticator, current);
                    this.tokenAuthenticator = current;
                }
                authenticator = current;
            }
        }
        return (Authenticator) authenticator;
    }

    /**
     * Needs only the Application. The same instance is passed both to the OkHttp builder and to
     * ApiModule.provideApiService.
     */
    public final ConnectivityInterceptor connectivityInterceptor() {
        Object interceptor = this.connectivityInterceptor;
        if (interceptor instanceof MemoizedSentinel) {
            synchronized (interceptor) {
                Object current = this.connectivityInterceptor;
                if (current instanceof MemoizedSentinel) {
                    current = new ConnectivityInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
                    DoubleCheck.reentrantCheck(this.connectivityInterceptor, current);
                    this.connectivityInterceptor = current;
                }
                interceptor = current;
            }
        }
        return (ConnectivityInterceptor) interceptor;
    }

    public final Converter.Factory converterFactory() {
        Object factory = this.converterFactory;
        if (factory instanceof MemoizedSentinel) {
            synchronized (factory) {
                Object current = this.converterFactory;
                if (current instanceof MemoizedSentinel) {
                    // networkModule is only null-checked; the converter factory is built here
                    // without calling the module.
                    Objects.requireNonNull(networkModule);
                    Gson gson = new GsonBuilder().create();
                    GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
                    // create never returns null, so this check cannot fail; the quoted text only
                    // serves as the error message.
                    Intrinsics.checkNotNullExpressionValue(gsonConverterFactory, "GsonConverterFactory.cre\u2026e(GsonBuilder().create())");
                    DoubleCheck.reentrantCheck(this.converterFactory, gsonConverterFactory);
                    this.converterFactory = gsonConverterFactory;
                    current = gsonConverterFactory;
                }
                factory = current;
            }
        }
        return (Converter.Factory) factory;
    }

    /**
     * Root of the preference chain, wrapped by UserPreferences. Every activity and fragment inject
     * method calls it, most of them only to make sure it exists.
     */
    public final EasyStore preferenceStore() {
        Object store = this.preferenceStore;
        if (store instanceof MemoizedSentinel) {
            synchronized (store) {
                Object current = this.preferenceStore;
                if (current instanceof MemoizedSentinel) {
                    current = storageModule.providePreferenceStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
                    DoubleCheck.reentrantCheck(this.preferenceStore, current);
                    this.preferenceStore = current;
                }
                store = current;
            }
        }
        return (EasyStore) store;
    }

    /**
     * One UserPreferences wraps the single store. Because it is memoized, the service,
     * ActivityMain, FragmentFortuneSend, the interceptors, the switching providers and
     * RemoteRepository all receive the same object.
     */
    public final UserPreferences userPreferences() {
        Object preferences = userPreferences;
        if (preferences instanceof MemoizedSentinel) {
            synchronized (preferences) {
                Object current = userPreferences;
                if (current instanceof MemoizedSentinel) {
                    current = new UserPreferences(preferenceStore());
                    DoubleCheck.reentrantCheck(userPreferences, current);
                    userPreferences = current;
                }
                preferences = current;
            }
        }
        return (UserPreferences) preferences;
    }

    /**
     * networkModule is only null-checked. The interceptor is constructed with no level or logger
     * set at this point.
     */
    public final HttpLoggingInterceptor loggingInterceptor() {
        Object interceptor = loggingInterceptor;
        if (interceptor instanceof MemoizedSentinel) {
            synchronized (interceptor) {
                Object current = loggingInterceptor;
                if (current instanceof MemoizedSentinel) {
                    Objects.requireNonNull(networkModule);
                    current = new HttpLoggingInterceptor();
                    DoubleCheck.reentrantCheck(loggingInterceptor, current);
                    loggingInterceptor = current;
                }
                interceptor = current;
            }
        }
        return (HttpLoggingInterceptor) interceptor;
    }

    /**
     * Reached from injectApp, the messaging-service injection, ProductBuyFragment injection and
     * every RemoteRepository creation. Whichever of these runs first creates the repository, and
     * all of them receive that one object.
     */
    public final BillingRepository billingRepository() {
        Object repository = billingRepository;
        if (repository instanceof MemoizedSentinel) {
            synchronized (repository) {
                Object current = billingRepository;
                if (current instanceof MemoizedSentinel) {
                    // storageModule starts the billing client and returns the shared
                    // BillingRepository. It runs only on first creation, and later calls skip it.
                    current = storageModule.provideBillingRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
                    DoubleCheck.reentrantCheck(billingRepository, current);
                    billingRepository = current;
                }
                repository = current;
            }
        }
        return (BillingRepository) repository;
    }

    /**
     * Combines the Application with the logging, header and connectivity interceptors, building
     * each of the three on first use. The auth-header and session-token interceptors and the token
     * authenticator are not passed here; they are passed separately to AuthModule and ApiModule.
     */
    public final OkHttpClient.Builder okHttpClientBuilder() {
        Object builder = this.okHttpClientBuilder;
        if (builder instanceof MemoizedSentinel) {
            synchronized (builder) {
                Object current = this.okHttpClientBuilder;
                if (current instanceof MemoizedSentinel) {
                    current = networkModule.provideOkHttpClientBuilder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), loggingInterceptor(),
                            headerInterceptor(), connectivityInterceptor());
                    DoubleCheck.reentrantCheck(this.okHttpClientBuilder, current);
                    this.okHttpClientBuilder = current;
                }
                builder = current;
            }
        }
        return (OkHttpClient.Builder) builder;
    }

    /**
     * Reads the shared UserPreferences. Its only consumer in this file is authApi.
     */
    public final SessionTokenInterceptor sessionTokenInterceptor() {
        Object interceptor = this.sessionTokenInterceptor;
        if (interceptor instanceof MemoizedSentinel) {
            synchronized (interceptor) {
                Object current = this.sessionTokenInterceptor;
                if (current instanceof MemoizedSentinel) {
                    current = new SessionTokenInterceptor(userPreferences());
                    DoubleCheck.reentrantCheck(this.sessionTokenInterceptor, current);
                    this.sessionTokenInterceptor = current;
                }
                interceptor = current;
            }
        }
        return (SessionTokenInterceptor) interceptor;
    }

    /**
     * A bare Retrofit.Builder with nothing set at this point; networkModule is only null-checked.
     */
    public final Retrofit.Builder retrofitBuilder() {
        Object builder = retrofitBuilder;
        if (builder instanceof MemoizedSentinel) {
            synchronized (builder) {
                Object current = retrofitBuilder;
                if (current instanceof MemoizedSentinel) {
                    Objects.requireNonNull(networkModule);
                    current = new Retrofit.Builder();
                    DoubleCheck.reentrantCheck(retrofitBuilder, current);
                    retrofitBuilder = current;
                }
                builder = current;
            }
        }
        return (Retrofit.Builder) builder;
    }

    /**
     * Takes the Application and the shared UserPreferences. Its only consumer in this file is
     * okHttpClientBuilder.
     */
    public final HeaderInterceptor headerInterceptor() {
        Object interceptor = this.headerInterceptor;
        if (interceptor instanceof MemoizedSentinel) {
            synchronized (interceptor) {
                Object current = this.headerInterceptor;
                if (current instanceof MemoizedSentinel) {
                    current = new HeaderInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), userPreferences());
                    DoubleCheck.reentrantCheck(this.headerInterceptor, current);
                    this.headerInterceptor = current;
                }
                interceptor = current;
            }
        }
        return (HeaderInterceptor) interceptor;
    }

    // Provides application-scoped bindings selected by id.
    public final class SingletonSwitchingProvider<T> implements Provider<T> {
        public final int id;

        public SingletonSwitchingProvider(int id) {
            this.id = id;
        }

        /**
         * Routes by id without caching anything itself. For example, getPreferenceProvider creates
         * id 1: the first test (1 != 0) passes, the second (1 != 1) fails, and userPreferences()
         * is returned. Id 0 skips both tests and returns the Application, and any other id throws
         * AssertionError carrying that id.
         */
        @Override
        public T get() {
            int id = this.id;
            if (id != 0) {
                if (id != 1) {
                    throw new AssertionError(this.id);
                }
                return (T) AppComponentImpl.this.userPreferences();
            }
            return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.this.applicationContextModule);
        }
    }

    /**
     * The Service argument is dropped. Injection only copies two application singletons into the
     * service, so each service instance shares them with activities and fragments.
     */
    public final class ServiceCImpl extends ServiceComponentBase {
        public ServiceCImpl(Service service) {}

        @Override
        public void injectMyFirebaseMessagingService(MyFirebaseMessagingService service) {
            service.falastroPreference = AppComponentImpl.this.userPreferences();
            service.inAppBillingMonitor = AppComponentImpl.this.billingRepository();
        }
    }

    public final class ServiceCBuilder implements ServiceComponentBuilder {
        public Service service;

        public ServiceCBuilder() {}

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(service);
        }
    }

    /**
     * One per retained activity scope. It holds only the lifecycle object and hands out activity
     * builders whose components reach the same singletons.
     */
    public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
        public volatile Object lifecycle = new MemoizedSentinel();

        public ActivityRetainedCImpl() {}

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder();
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call creates the lifecycle through the retained-component manager's
            // factory, and later calls on this retained component return that object. A different
            // retained component keeps its own.
            Object lifecycle = this.lifecycle;
            if (lifecycle instanceof MemoizedSentinel) {
                synchronized (lifecycle) {
                    Object current = this.lifecycle;
                    if (current instanceof MemoizedSentinel) {
                        current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(this.lifecycle, current);
                        this.lifecycle = current;
                    }
                    lifecycle = current;
                }
            }
            return (ActivityRetainedLifecycle) lifecycle;
        }

        /**
         * Per-activity component. Its provider fields start null and are filled on first use, so
         * each activity component keeps its own set of switching providers, and fragments built
         * from it reuse them through getViewModelKeys.
         */
        public final class ActivityCImpl extends ActivityComponentBase {
            public volatile Provider<RemoteRepository> repositoryProvider;
            public volatile Provider<ActivityLoginViewModelFactory> loginProvider;
            public volatile Provider<MainViewModelFactory> mainProvider;
            public volatile Provider<PreferenceInitializer> initializerProvider;
            public volatile Provider<SplashViewModelFactory> splashProvider;
            public volatile Provider<NotificationSettingsViewModelFactory> notificationSettingsProvider;
            public volatile Provider<UserInfoViewModelFactory> userInfoProvider;
            public volatile Provider<FortuneDetailViewModelFactory> fortuneDetailProvider;
            public volatile Provider<FortunePrefixViewModelFactory> fortunePrefixProvider;
            public volatile Provider<FortuneSendViewModelFactory> fortuneSendProvider;
            public volatile Provider<FragmentFortuneShareViewModelFactory> fortuneShareProvider;
            public volatile Provider<HistoryViewModelFactory> historyProvider;
            public volatile Provider<HomeViewModelFactory> homeProvider;
            public volatile Provider<FragmentProductBuyViewModelFactory> productBuyProvider;
            public volatile Provider<FragmentProductViewModelFactory> productProvider;
            public volatile Provider<ProductWinViewModelFactory> productWinProvider;
            public volatile Provider<ProfileViewModelFactory> profileProvider;
            /**
             * Serves as the saved-state owner and the source of intent extras for the ViewModel
             * factory.
             */
            public final Activity activity;

            public ActivityCImpl(Activity activity) {
                this.activity = activity;
            }

            @Override
            public void injectActivityRepair(ActivityRepair activityRepair) {
                AppComponentImpl.this.preferenceStore();
                AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
            }

            @Override
            public void injectActivityMain(ActivityMain activityMain) {
                AppComponentImpl.this.preferenceStore();
                AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
                activityMain.falastroPreference = AppComponentImpl.this.userPreferences();
            }

            @Override
            public void injectActivitySplash(ActivitySplash activitySplash) {
                AppComponentImpl.this.preferenceStore();
                AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
            }

            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                Activity activity = this.activity;
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.this.applicationContextModule);
                Map map = getViewModelKeys();
                ComponentActivity componentActivity = (ComponentActivity) activity;
                Bundle extras;
                // The intent is checked first, so an activity without one yields null default
                // arguments instead of a NullPointerException.
                if (activity.getIntent() != null) {
                    extras = activity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                // The activity is both the saved-state owner and the ViewModel store source. Its
                // intent extras become the defaults for each SavedStateHandle.
                SavedStateViewModelFactory delegateFactory = new SavedStateViewModelFactory(application, componentActivity, extras);
                // HiltViewModelFactory receives the class-name map together with the saved-state
                // delegate. The set always has exactly one element.
                return Collections.singleton(new HiltViewModelFactory(componentActivity, extras, delegateFactory, map));
            }

            @Override
            public void injectActivityLogin(ActivityLogin activityLogin) {
                AppComponentImpl.this.preferenceStore();
                AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentCBuilder();
            }

            /**
             * Maps each ViewModel's fully qualified class name to the switching provider for its
             * factory. Ids 1 and 4 are absent because they build the repository and the preference
             * initializer, which serve as dependencies rather than ViewModel factories.
             */
            public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getViewModelKeys() {
                // The capacity passed matches the number of put calls below.
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(15);
                Provider login = loginProvider;
                if (login == null) {
                    login = new ActivityCSwitchingProvider<>(0);
                    loginProvider = login;
                }
                // Keys are plain strings. If a ViewModel class is renamed or moved without
                // updating its key here, the key no longer equals that class's name.
                mapBuilder.put("com.norlatia.falciabla.ui.login.ActivityLoginViewModel", login);
                Provider main = mainProvider;
                if (main == null) {
                    main = new ActivityCSwitchingProvider<>(2);
                    mainProvider = main;
                }
                mapBuilder.put("com.norlatia.falciabla.ui.main.ActivityMainViewModel", main);
                Provider splash = this.splashProvider;
                if (splash == null) {
                    splash = new ActivityCSwitchingProvider<>(3);
                    this.splashProvider = splash;
                }
                mapBuilder.put("com.norlatia.falciabla.ui.splash.ActivitySplashViewModel", splash);
                Provider notificationSettings = this.notificationSettingsProvider;
                if (notificationSettings == null) {
                    notificationSettings = new ActivityCSwitchingProvider<>(5);
                    this.notificationSettingsProvider = notificationSettings;
                }
                mapBuilder.put("com.norlatia.falciabla.ui.main.fragment.profile.notificationSetting.BottomSheetNotificationSettingDialogViewModel",
                        notificationSettings);
                Provider userInfo = userInfoProvider;
                if (userInfo == null) {
                    userInfo = new ActivityCSwitchingProvider<>(6);
                    userInfoProvider = userInfo;
                }
                mapBuilder.put("com.norlatia.falciabla.ui.main.fragment.home.send.userInfo.BottomSheetUserInfoDialogViewModel",
                        userInfo);
                Provider fortuneDetail = this.fortuneDetailProvider;
                if (fortuneDetail == null) {
                    fortuneDetail = new ActivityCSwitchingProvider<>(7);
                    this.fortuneDetailProvider = fortuneDetail;
                }
                mapBuilder.put("com.norlatia.falciabla.ui.main.fragment.history.detail.FragmentFortuneDetailViewModel", fortuneDetail);
                Provider fortunePrefix = fortunePrefixProvider;
                if (fortunePrefix == null) {
                    fortunePrefix = new ActivityCSwitchingProvider<>(8);
                    fortunePrefixProvider = fortunePrefix;
                }
                mapBuilder.put("com.norlatia.falciabla.ui.main.fragment.home.fortunePrefix.FragmentFortunePrefixViewModel",
                        fortunePrefix);
                Provider fortuneSend = this.fortuneSendProvider;
                if (fortuneSend == null) {
                    fortuneSend = new ActivityCSwitchingProvider<>(9);
                    this.fortuneSendProvider = fortuneSend;
                }
                mapBuilder.put("com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSendViewModel", fortuneSend);
                Provider fortuneShare = fortuneShareProvider;
                if (fortuneShare == null) {
                    fortuneShare = new ActivityCSwitchingProvider<>(10);
                    fortuneShareProvider = fortuneShare;
                }
                mapBuilder.put("com.norlatia.falciabla.ui.main.fragment.history.screenShot.FragmentFortuneShareViewModel",
                        fortuneShare);
                Provider history = historyProvider;
                if (history == null) {
                    history = new ActivityCSwitchingProvider<>(11);
                    historyProvider = history;
                }
                mapBuilder.put("com.norlatia.falciabla.ui.main.fragment.history.FragmentHistoryViewModel", history);
                Provider home = this.homeProvider;
                if (home == null) {
                    home = new ActivityCSwitchingProvider<>(12);
                    this.homeProvider = home;
                }
                mapBuilder.put("com.norlatia.falciabla.ui.main.fragment.home.FragmentHomeViewModel", home);
                Provider productBuy = this.productBuyProvider;
                if (productBuy == null) {
                    productBuy = new ActivityCSwitchingProvider<>(13);
                    this.productBuyProvider = productBuy;
                }
                mapBuilder.put("com.norlatia.falciabla.ui.main.fragment.product.buy.FragmentProductBuyViewModel", productBuy);
                Provider product = this.productProvider;
                if (product == null) {
                    product = new ActivityCSwitchingProvider<>(14);
                    this.productProvider = product;
                }
                mapBuilder.put("com.norlatia.falciabla.ui.main.fragment.product.FragmentProductViewModel", product);
                Provider productWin = this.productWinProvider;
                if (productWin == null) {
                    productWin = new ActivityCSwitchingProvider<>(15);
                    this.productWinProvider = productWin;
                }
                mapBuilder.put("com.norlatia.falciabla.ui.main.fragment.product.win.FragmentProductWinViewModel", productWin);
                Provider profile = this.profileProvider;
                if (profile == null) {
                    profile = new ActivityCSwitchingProvider<>(16);
                    this.profileProvider = profile;
                }
                mapBuilder.put("com.norlatia.falciabla.ui.main.fragment.profile.FragmentProfileViewModel", profile);
                // Fifteen entries are always put, so callers always get an unmodifiable view.
                return mapBuilder.build();
            }

            /**
             * Shared by every factory in this activity component. The provider caches nothing, so
             * each get() builds a new RemoteRepository on top of the shared ApiService, lenient
             * Gson, UserPreferences and BillingRepository.
             */
            public final Provider<RemoteRepository> getRepositoryProvider() {
                Provider provider = this.repositoryProvider;
                if (provider == null) {
                    provider = new ActivityCSwitchingProvider<>(1);
                    this.repositoryProvider = provider;
                }
                return provider;
            }

            // Provides activity-scoped bindings selected by id.
            public final class ActivityCSwitchingProvider<T> implements Provider<T> {
                public final int id;

                public ActivityCSwitchingProvider(int id) {
                    this.id = id;
                }

                @Override
                public T get() {
                    switch (this.id) {
                        case 0:
                            {
                                ActivityCImpl component = ActivityCImpl.this;
                                // The chain through the retained component ends at the same object
                                // as AppComponentImpl.this, which cases 4 and 14 use directly.
                                Provider application = AppComponentImpl.getApplicationProvider(component.retainedComponent().singletonComponent());
                                Provider<RemoteRepository> repository = component.getRepositoryProvider();
                                return (T) new ActivityLoginViewModelFactory(application, repository);
                            }
                        case 1:
                            {
                                ActivityCImpl component = ActivityCImpl.this;
                                AppComponentImpl singleton = component.retainedComponent().singletonComponent();
                                Object api = singleton.apiService;
                                // Same sentinel swap as the singleton accessors, written inline
                                // against the singleton's apiService field and its sentinel.
                                if (api instanceof MemoizedSentinel) {
                                    synchronized (api) {
                                        Object current = singleton.apiService;
                                        if (current instanceof MemoizedSentinel) {
                                            // The first creation pulls in tokenAuthenticator,
                                            // which builds authApi and the whole auth chain, so
                                            // the first repository also creates both API objects.
                                            // The same builder instances handed to AuthModule are
                                            // passed again here.
                                            current = singleton.apiModule.provideApiService(singleton.retrofitBuilder(), singleton.okHttpClientBuilder(),
                                                    singleton.converterFactory(), singleton.tokenAuthenticator(), singleton.authHeaderInterceptor(),
                                                    singleton.connectivityInterceptor());
                                            DoubleCheck.reentrantCheck(singleton.apiService, current);
                                            singleton.apiService = current;
                                        }
                                        api = current;
                                    }
                                }
                                ApiService apiService = (ApiService) api;
                                AppComponentImpl gsonOwner = component.retainedComponent().singletonComponent();
                                Object gsonValue = gsonOwner.gson;
                                // The lenient Gson is memoized on the singleton in the same way,
                                // so every repository from every activity component gets one Gson
                                // object.
                                if (gsonValue instanceof MemoizedSentinel) {
                                    synchronized (gsonValue) {
                                        Object current = gsonOwner.gson;
                                        if (current instanceof MemoizedSentinel) {
                                            // storageModule is only null-checked; the Gson is
                                            // configured and built right here.
                                            Objects.requireNonNull(gsonOwner.storageModule);
                                            GsonBuilder gsonBuilder = new GsonBuilder();
                                            // This Gson accepts non-strict JSON that the
                                            // default-configured Gson in converterFactory rejects.
                                            gsonBuilder.setLenient();
                                            current = gsonBuilder.create();
                                            Intrinsics.checkNotNullExpressionValue(current, "GsonBuilder().setLenient().create()");
                                            DoubleCheck.reentrantCheck(gsonOwner.gson, current);
                                            gsonOwner.gson = current;
                                        }
                                        gsonValue = current;
                                    }
                                }
                                Gson gson = (Gson) gsonValue;
                                // The Application is read from the module on each call, while
                                // UserPreferences and BillingRepository come from memoized
                                // singletons.
                                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.retainedComponent().singletonComponent().applicationContextModule);
                                UserPreferences preferences = component.retainedComponent().singletonComponent().userPreferences();
                                // If injectApp has not run yet, this can be the point where the
                                // billing repository is first created.
                                BillingRepository billingRepository = component.retainedComponent().singletonComponent().billingRepository();
                                // A new repository on each get(). For example, if the home and
                                // history factories each call get() on the shared provider, they
                                // hold two repositories that share one ApiService and one Gson.
                                return (T) new RemoteRepository(apiService, gson, application, preferences, billingRepository);
                            }
                        case 2:
                            {
                                ActivityCImpl component = ActivityCImpl.this;
                                Provider application = AppComponentImpl.getApplicationProvider(component.retainedComponent().singletonComponent());
                                Provider<RemoteRepository> repository = component.getRepositoryProvider();
                                return (T) new MainViewModelFactory(application, repository);
                            }
                        case 3:
                            {
                                ActivityCImpl component = ActivityCImpl.this;
                                Provider application = AppComponentImpl.getApplicationProvider(component.retainedComponent().singletonComponent());
                                Provider<RemoteRepository> repository = component.getRepositoryProvider();
                                Provider preferences = AppComponentImpl.getPreferenceProvider(component.retainedComponent().singletonComponent());
                                // The splash factory is the only one given the initializer
                                // provider, which is cached on this component like the map
                                // providers.
                                Provider initializer = component.initializerProvider;
                                if (initializer == null) {
                                    initializer = component.new ActivityCSwitchingProvider<>(4);
                                    component.initializerProvider = initializer;
                                }
                                return (T) new SplashViewModelFactory(application, repository, preferences, initializer);
                            }
                        case 4:
                            {
                                // Builds a new PreferenceInitializer on each get(), always around
                                // the one shared UserPreferences.
                                UserPreferences preferences = AppComponentImpl.this.userPreferences();
                                return (T) new PreferenceInitializer(preferences);
                            }
                        case 5:
                            {
                                ActivityCImpl component = ActivityCImpl.this;
                                Provider application = AppComponentImpl.getApplicationProvider(component.retainedComponent().singletonComponent());
                                Provider preferences = AppComponentImpl.getPreferenceProvider(component.retainedComponent().singletonComponent());
                                Provider<RemoteRepository> repository = component.getRepositoryProvider();
                                return (T) new NotificationSettingsViewModelFactory(application, preferences, repository);
                            }
                        case 6:
                            {
                                ActivityCImpl component = ActivityCImpl.this;
                                Provider application = AppComponentImpl.getApplicationProvider(component.retainedComponent().singletonComponent());
                                Provider<RemoteRepository> repository = component.getRepositoryProvider();
                                return (T) new UserInfoViewModelFactory(application, repository);
                            }
                        case 7:
                            {
                                ActivityCImpl component = ActivityCImpl.this;
                                Provider application = AppComponentImpl.getApplicationProvider(component.retainedComponent().singletonComponent());
                                Provider<RemoteRepository> repository = component.getRepositoryProvider();
                                return (T) new FortuneDetailViewModelFactory(application, repository);
                            }
                        case 8:
                            {
                                ActivityCImpl component = ActivityCImpl.this;
                                Provider application = AppComponentImpl.getApplicationProvider(component.retainedComponent().singletonComponent());
                                Provider<RemoteRepository> repository = component.getRepositoryProvider();
                                return (T) new FortunePrefixViewModelFactory(application, repository);
                            }
                        case 9:
                            {
                                ActivityCImpl component = ActivityCImpl.this;
                                Provider application = AppComponentImpl.getApplicationProvider(component.retainedComponent().singletonComponent());
                                Provider<RemoteRepository> repository = component.getRepositoryProvider();
                                return (T) new FortuneSendViewModelFactory(application, repository);
                            }
                        case 10:
                            {
                                ActivityCImpl component = ActivityCImpl.this;
                                Provider application = AppComponentImpl.getApplicationProvider(component.retainedComponent().singletonComponent());
                                Provider<RemoteRepository> repository = component.getRepositoryProvider();
                                return (T) new FragmentFortuneShareViewModelFactory(application, repository);
                            }
                        case 11:
                            {
                                ActivityCImpl component = ActivityCImpl.this;
                                Provider application = AppComponentImpl.getApplicationProvider(component.retainedComponent().singletonComponent());
                                Provider<RemoteRepository> repository = component.getRepositoryProvider();
                                return (T) new HistoryViewModelFactory(application, repository);
                            }
                        case 12:
                            {
                                ActivityCImpl component = ActivityCImpl.this;
                                Provider application = AppComponentImpl.getApplicationProvider(component.retainedComponent().singletonComponent());
                                Provider<RemoteRepository> repository = component.getRepositoryProvider();
                                return (T) new HomeViewModelFactory(application, repository);
                            }
                        case 13:
                            {
                                ActivityCImpl component = ActivityCImpl.this;
                                Provider application = AppComponentImpl.getApplicationProvider(component.retainedComponent().singletonComponent());
                                Provider<RemoteRepository> repository = component.getRepositoryProvider();
                                return (T) new FragmentProductBuyViewModelFactory(application, repository);
                            }
                        case 14:
                            {
                                // Needs only the Application provider, taken from the outer
                                // component directly instead of through retainedComponent().
                                Provider application = AppComponentImpl.getApplicationProvider(AppComponentImpl.this);
                                return (T) new FragmentProductViewModelFactory(application);
                            }
                        case 15:
                            {
                                ActivityCImpl component = ActivityCImpl.this;
                                Provider application = AppComponentImpl.getApplicationProvider(component.retainedComponent().singletonComponent());
                                Provider<RemoteRepository> repository = component.getRepositoryProvider();
                                return (T) new ProductWinViewModelFactory(application, repository);
                            }
                        case 16:
                            {
                                ActivityCImpl component = ActivityCImpl.this;
                                Provider application = AppComponentImpl.getApplicationProvider(component.retainedComponent().singletonComponent());
                                Provider<RemoteRepository> repository = component.getRepositoryProvider();
                                Provider preferences = AppComponentImpl.getPreferenceProvider(component.retainedComponent().singletonComponent());
                                return (T) new ProfileViewModelFactory(application, repository, preferences);
                            }
                        default:
                            {
                                // Any id outside 0 to 16 fails with AssertionError naming that id.
                                // Every id created in this file lies within that range.
                                throw new AssertionError(this.id);
                            }
                    }
                }
            }

            /**
             * Per-fragment component. Every inject method makes sure the preference store and the
             * EventHolder instance exist, and two of them also assign fields.
             */
            public final class FragmentCImpl extends FragmentComponentBase {
                public final Fragment fragment;

                public FragmentCImpl(Fragment fragment) {
                    this.fragment = fragment;
                }

                @Override
                public void injectFragmentProduct(FragmentProduct fragmentProduct) {
                    AppComponentImpl.this.preferenceStore();
                    AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
                }

                @Override
                public void injectFragmentHome(FragmentHome fragmentHome) {
                    AppComponentImpl.this.preferenceStore();
                    AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
                }

                @Override
                public void injectFragmentProfile(FragmentProfile fragmentProfile) {
                    AppComponentImpl.this.preferenceStore();
                    AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
                }

                @Override
                public void injectFragmentHistory(FragmentHistory fragmentHistory) {
                    AppComponentImpl.this.preferenceStore();
                    AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
                }

                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    Fragment fragment = this.fragment;
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.this.applicationContextModule);
                    Map map = ActivityCImpl.this.getViewModelKeys();
                    Bundle arguments = fragment.getArguments();
                    SavedStateViewModelFactory delegateFactory = new SavedStateViewModelFactory(application, fragment, arguments);
                    return Collections.singleton(new HiltViewModelFactory(fragment, arguments, delegateFactory, map));
                }

                @Override
                public void injectFragmentFortuneShare(FragmentFortuneShare fragmentFortuneShare) {
                    AppComponentImpl.this.preferenceStore();
                    AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
                }

                @Override
                public void injectProductBuyFragment(ProductBuyFragment productBuyFragment) {
                    AppComponentImpl.this.preferenceStore();
                    AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
                    // Receives the same BillingRepository as the messaging service and every
                    // RemoteRepository.
                    productBuyFragment.inAppBillingMonitor = AppComponentImpl.this.billingRepository();
                }

                @Override
                public void injectUserInfoBottomSheet(UserInfoBottomSheet userInfoBottomSheet) {
                    AppComponentImpl.this.preferenceStore();
                    AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
                }

                @Override
                public void injectProductWinFragment(ProductWinFragment productWinFragment) {
                    AppComponentImpl.this.preferenceStore();
                    AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
                }

                @Override
                public void injectFragmentFortuneSend(FragmentFortuneSend fragmentFortuneSend) {
                    AppComponentImpl.this.preferenceStore();
                    AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
                    // The same UserPreferences object that ActivityMain and the interceptors
                    // receive.
                    fragmentFortuneSend.falastroPreference = AppComponentImpl.this.userPreferences();
                }

                @Override
                public void injectFragmentFortunePrefix(FragmentFortunePrefix fragmentFortunePrefix) {
                    AppComponentImpl.this.preferenceStore();
                    AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
                }

                @Override
                public void injectNotificationSettingsDialog(NotificationSettingsDialog notificationSettingsDialog) {
                    AppComponentImpl.this.preferenceStore();
                    AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
                }

                @Override
                public void injectFragmentFortuneDetail(FragmentFortuneDetail fragmentFortuneDetail) {
                    AppComponentImpl.this.preferenceStore();
                    AppComponentImpl.getAppModuleInstance(AppComponentImpl.this);
                }
            }

            public final class FragmentCBuilder implements FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentCBuilder() {}

                @Override
                public FragmentCBuilder fragment(Fragment fragment) {
                    // A null fragment fails at once with NullPointerException.
                    this.fragment = Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    // Throws IllegalStateException unless fragment(...) was called before build.
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentCImpl(fragment);
                }
            }

            /**
             * Lets the switching providers reach the retained component and, through it, the
             * singleton component.
             */
            final ActivityRetainedCImpl retainedComponent() {
                return ActivityRetainedCImpl.this;
            }
        }

        public final class ActivityCBuilder implements ActivityComponentBuilder {
            public Activity activity;

            public ActivityCBuilder() {}

            @Override
            public ActivityCBuilder activity(Activity activity) {
                // A null activity fails at once with NullPointerException.
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Throws IllegalStateException unless activity(...) was called before build.
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityCImpl(activity);
            }
        }

        /**
         * Returns the enclosing singleton component, which activity switching providers use to
         * reach memoized bindings.
         */
        final AppComponentImpl singletonComponent() {
            return AppComponentImpl.this;
        }
    }

    public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public ActivityRetainedCBuilder() {}

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedCImpl();
        }
    }
}
