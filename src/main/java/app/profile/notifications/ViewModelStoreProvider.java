/*
 * Zero-argument function that asks the owner producer for its owner and returns that owner's
 * ViewModelStore, giving createViewModelLazy the store to use.
 */
package app.profile.notifications;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerProducer;

    @Override
    public ViewModelStore invoke() {
        // The cast throws if the producer returns something that is not a ViewModelStoreOwner;
        // here the producer returns the dialog fragment.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
    }

    public ViewModelStoreProvider(kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
