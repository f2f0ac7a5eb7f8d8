/*
 * Shows a screen with an ad card that loads a rewarded ad when clicked, and asks the view model
 * for a free coin once a reward is earned. The view model is created lazily in a store scoped to
 * this fragment. setupData wires the card's click listener, and setupObservers subscribes
 * StateChangedReference to the view model's state. When that state is Idle, a success dialog
 * appears with a positive button that dismisses it.
 */
package app.product.win.coroutines;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ads.RewardedAdHolder;
import app.ads.RewardedLoadCallback;
import app.core.BindingAdapters;
import app.databinding.CardMenuBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.fragment.product.win.FragmentProductWinViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;

import java.lang.ref.WeakReference;

public final class ProductWinFragment extends HiltFragmentBase<CardMenuBinding, FragmentProductWinViewModel> {
    public final int layoutId = R.layout.fragment_product_win;
    public final Lazy viewModelLazy;

    public ProductWinFragment() {
        final FragmentProvider ownerProducer = new FragmentProvider(this);
        // The view model is resolved on first getValue. Its store comes from this fragment through
        // FragmentProvider and ViewModelStoreProvider, so it is scoped to this fragment.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FragmentProductWinViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
    }

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public void onViewClick(int id, View view) {
        FrameLayout adCard = this.getBinding().cardViewAd;
        if (id == adCard.getId()) {
            // requireActivity throws when the fragment is not attached, so a click is only handled
            // with an activity in hand; the null check covers a cleared reference.
            WeakReference contextReference = new WeakReference(this.requireActivity());
            Activity activity = (Activity) contextReference.get();
            if (activity != null) {
                String adUnitId = activity.getString(R.string.admobReward);
                // The loading indicator is shown before the load starts. The callback gets both
                // the activity and this fragment so it can act on the load result.
                this.showLoading();
                RewardedAd.load(activity, adUnitId, RewardedAdHolder.adRequest, new RewardedLoadCallback(activity, this));
            }
        }

    }

    @Override
    public void setupData() {
        this.bindClickListener(this.getBinding().cardViewAd);
    }

    @Override
    public void setupObservers() {
        BindingAdapters.observe(this, this.getViewModel().state, new StateChangedReference(this));
    }

    @Override
    public void onRewardEarned() {
        // The view model handles the coin request, and any state it emits reaches
        // StateChangedReference through the observer registered in setupObservers.
        this.getViewModel().getFreeCoin();
    }

    @Override
    public FragmentProductWinViewModel getViewModel() {
        return (FragmentProductWinViewModel) this.viewModelLazy.getValue();
    }

    /**
     * A function reference bound to a fragment. The observer calls invoke with each new State, and
     * the fragment is read back from the inherited receiver field.
     */
    private final class StateChangedReference extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object p1) {
            FragmentProductWinViewModel.State state = (FragmentProductWinViewModel.State) p1;
            ProductWinFragment receiver = (ProductWinFragment) this.receiver;
            // Only Idle opens the dialog. Every other state is ignored, and Unit is still
            // returned.
            if (state instanceof FragmentProductWinViewModel.State.Idle) {
                Context context = receiver.requireContext();
                MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                dialog.title(R.string.onFreeCoinSuccessTitle, null);
                dialog.message(R.string.onFreeCoinSuccessSubTitle, null, null);
                // The lambda holds this same dialog, so pressing the positive button closes it.
                dialog.positiveButton(null, null, new DismissDialogLambda(dialog));
                dialog.show();
            }

            return Unit.INSTANCE;
        }


        public StateChangedReference(ProductWinFragment fragment) {
            // Arity 1, the bound receiver, the owner class, the name and the JVM signature
            // describe this reference to Kotlin reflection. The work itself is done in invoke.
            super(1, fragment, ProductWinFragment.class, "onStateChanged", "onStateChanged(Lcom/norlatia/falciabla/ui/main/fragment/product/win/FragmentProductWinViewModel$State;)V", 0);
        }
    }
}
