/*
 * Zero-argument function returning the fragment passed in. UserInfoBottomSheet gives it to
 * ViewModelStoreProvider so the view-model store is looked up on that fragment only when needed.
 */
package app.fortune.send.userinfo;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        return fragment;
    }
	public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;
}
