package app.product.win.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.RewardedAdHolder;
import app.ads.RewardedLoadCallback;
import app.auth.repository.GetUserFreeCoinCoroutine;
import app.auth.repository.RemoteRepository;
import app.databinding.CardMenuBinding;
import app.res.ImageStorage;

import b.g.b.b.h.a.kk2;
import b.g.b.b.h.a.ri;
import b.g.b.b.h.a.sn2;
import b.g.b.b.h.a.yi;

import c.a.p1.m_2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.ui.main.fragment.product.win.FragmentProductWinViewModel;

import e.i.b.e_2;

import g.a.b_2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import java.lang.ref.WeakReference;

/**
 * Shows an ad card. Tapping it loads a rewarded ad, and an earned reward starts a free-coin
 * request whose Idle state opens a success dialog.
 */
public final class ProductWinFragment extends HiltFragmentBase<CardMenuBinding, FragmentProductWinViewModel> {
    public final int layoutId = R.layout.fragment_product_win;
    public final Lazy viewModel3;

    public static final int DEFAULT_ARG = 0;

    public ProductWinFragment() {
        final FragmentOwnerLambda constOwnerProducer = new FragmentOwnerLambda(this);
        final Function0 ownerProducer = constOwnerProducer;
        // The view model is resolved on first getValue. Its store comes from this fragment through
        // FragmentOwnerLambda and ViewModelStoreLambda, so it is scoped to this fragment.
        this.viewModel3 = e_2.p(this, Reflection.getOrCreateKotlinClass(FragmentProductWinViewModel.class), new ViewModelStoreLambda(ownerProducer), null);
    }

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public void onViewClick(int id, View view) {
        FrameLayout adCard = ((CardMenuBinding) this.getBinding()).cardViewAd;
        // Only the ad card reacts. Clicks on any other id are ignored.
        if (id == adCard.getId()) {
            RewardedAdHolder adHolder = RewardedAdHolder.INSTANCE;
            WeakReference contextReference = new WeakReference(this.requireActivity());
            Activity activity = (Activity) contextReference.get();
            // The load only proceeds while the activity is still reachable. Otherwise nothing
            // happens and no loading is shown.
            if (activity != null) {
                String adUnitId = activity.getString(R.string.admobReward);
                // Loading is shown before the request goes out. The callback receives both the
                // activity and this fragment.
                this.showLoading();
                b.g.b.b.a.f_2 adRequest = RewardedAdHolder.adRequest;
                RewardedLoadCallback loadCallback = new RewardedLoadCallback(activity, this);
                // loads the rewarded ad directly through the ads SDK
                b.g.b.b.c.a.m(activity, "Context cannot be null.");
                b.g.b.b.c.a.m(adUnitId, "AdUnitId cannot be null.");
                b.g.b.b.c.a.m(adRequest, "AdRequest cannot be null.");
                b.g.b.b.c.a.m(loadCallback, "LoadCallback cannot be null.");
                ri adLoader = new ri(activity, adUnitId);
                sn2 request = adRequest.a;
                try {
                    // keeps the RemoteException catch valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The request is handed to the loader's remote interface together with the
                    // callback wrapper built around loadCallback.
                    adLoader.a_4.q3(kk2.a(adLoader.b_4, request), new yi(loadCallback, adLoader));
                } catch (RemoteException exception) {
                    b.g.b.b.c.a.z2("#007 Could not call remote method.", exception);
                }
            }
        }

    }

    @Override
    public void setupData() {
        // The ad card is the only view registered, which matches the single id checked in
        // onViewClick.
        this.bindClickListener(((CardMenuBinding) this.getBinding()).cardViewAd);
    }

    @Override
    public void setupObservers() {
        // State changes reach onStateChanged through StateChangedReference, bound to this
        // fragment.
        ImageStorage.observe(this, this.getViewModel().state, (Function1) (new StateChangedReference(this)));
    }

    @Override
    public void onRewardEarned() {
        // Runs the free-coin request against the view model's repository. The result goes to
        // WinProductContinuation with RequestType.FOR_DIALOG.
        FragmentProductWinViewModel viewModel = this.getViewModel();
        RemoteRepository repository = viewModel.repository;
        c.a.p1.b_2 flow = repository.executeFlow(new m_2<>(new GetUserFreeCoinCoroutine(repository, null)));
        BaseViewModel.RequestType requestType = BaseViewModel.RequestType.FOR_DIALOG;
        WinProductContinuation continuation = new WinProductContinuation(viewModel, requestType, null, viewModel);
        b_2.P(new c.a.p1.j_2(flow, continuation), e_2.z(viewModel));
    }

    @Override
    public FragmentProductWinViewModel getViewModel() {
        return (FragmentProductWinViewModel) this.viewModel3.getValue();
    }

    /**
     * A Function1 bound to a ProductWinFragment. The name and descriptor passed to super identify
     * onStateChanged taking a State.
     */
    private final class StateChangedReference extends i.m.c.j_2 implements Function1 {
        @Override
        public Object invoke(Object p1) {
            FragmentProductWinViewModel.State state = (FragmentProductWinViewModel.State) p1;
            ProductWinFragment receiver = (ProductWinFragment) this.receiver;
            int defaultArg = ProductWinFragment.DEFAULT_ARG;
            // Only Idle opens the success dialog. Every other state returns Unit without effect.
            if (state instanceof FragmentProductWinViewModel.State.Idle) {
                Context context = receiver.requireContext();
                MaterialDialog dialog = new MaterialDialog(context, null, 2);
                MaterialDialog.s(dialog, R.string.onFreeCoinSuccessTitle, null, 2);
                MaterialDialog.n(dialog, R.string.onFreeCoinSuccessSubTitle, null, null, 6);
                // The button closes the dialog through DismissDialogLambda.
                MaterialDialog.q(dialog, null, null, new DismissDialogLambda(dialog), 3);
                dialog.show();
            }

            return Unit.INSTANCE;
        }


        public StateChangedReference(ProductWinFragment fragment) {
            super(1, fragment, ProductWinFragment.class, "onStateChanged", "onStateChanged(Lcom/norlatia/falciabla/ui/main/fragment/product/win/FragmentProductWinViewModel$State;)V", 0);
        }
    }
}
