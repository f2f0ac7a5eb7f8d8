/*
 * Zero-argument function that asks ownerProvider for a ViewModelStoreOwner and returns its
 * ViewModelStore. UserInfoBottomSheet pairs it with FragmentOwnerProvider, so the store is read
 * only when the view model is first needed.
 */
package app.fortune.send.userinfo;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        // The cast throws ClassCastException if the supplied object is not a ViewModelStoreOwner.
        return ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
    }
	public ViewModelStoreProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    public final Function0 ownerProvider;
}
