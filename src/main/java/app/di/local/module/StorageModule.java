/*
 * Hilt module in the application component that provides two singletons. One is a preference store
 * kept under one fixed name. The other is the billing repository, whose client is built and
 * connected when first injected.
 */
package app.di.local.module;

import android.app.Application;

import app.ads.BillingRepository;
import app.ads.BillingStateListener;

import com.android.billingclient.api.BillingClient;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;

import easystore.EasyStore;

import javax.inject.Singleton;

@Module
@InstallIn(ApplicationComponent.class)
public final class StorageModule {

    @Provides
    @Singleton
    public EasyStore providePreferenceStore(Application application) {
        return new EasyStore(application, "falastroPreference");
    }

    /** Builds the billing client and starts its connection; BillingStateListener reports when it is ready. */
    @Provides
    @Singleton
    public BillingRepository provideBillingRepository(Application application) {
        // Uses the global INSTANCE, so code that reaches it outside injection shares the client
        // set here.
        BillingRepository repository = BillingRepository.INSTANCE;
        repository.billingClient = BillingClient.newBuilder(application)
                .setListener(repository.purchaseListener)
                .enablePendingPurchases()
                .build();
        repository.billingClient.startConnection(new BillingStateListener());
        return repository;
    }
}
