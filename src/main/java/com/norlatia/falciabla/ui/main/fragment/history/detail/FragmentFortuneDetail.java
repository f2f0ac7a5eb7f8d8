/*
 * Shows the details of one fortune. setupViews puts a banner ad into the banner layout and starts
 * a repository request for the id held in the view model. Its results go to a continuation built
 * with that view model, and the request runs in the view model's coroutine scope. setupObservers
 * writes each OnFortuneDetail state into the layout's fortune variable. The save button,
 * registered in setupData, opens the share screen and passes the same id under the "id" key. The
 * view model is created lazily in this fragment's own ViewModelStore.
 */
package com.norlatia.falciabla.ui.main.fragment.history.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.BannerAds;
import app.base.BaseFragment;
import app.databinding.FortuneBinding;
import app.fortune.detail.BaseFortuneDetailFragment;
import app.fortune.detail.FortuneDetailSuccessContinuation;
import app.core.BindingAdapters;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FragmentFortuneDetail extends BaseFortuneDetailFragment {
    public final int layoutId;
    public final Lazy viewModelLazy;

    public FragmentFortuneDetail() {
        layoutId = com.norlatia.falciabla.R.layout.fragment_fortune_detail;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store comes from ViewModelStoreProvider wrapping FragmentProvider, so the view model
        // belongs to this fragment's own store rather than the activity's. The null factory
        // argument lets the library use the fragment's default factory.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FragmentFortuneDetailViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
    }

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public void setupViews() {
        // Gives the inherited progressView the binding's progress layout before the request below
        // is launched.
        progressView = ((FortuneBinding) getBinding()).progressLayout;
        // Holding the activity in a WeakReference means the banner call does not by itself keep
        // the activity reachable.
        WeakReference reference = new WeakReference<>(requireActivity());
        FrameLayout layout = ((FortuneBinding) getBinding()).layoutBanner;
        BannerAds.loadBanner(reference, layout);
        FragmentFortuneDetailViewModel model = getViewModel();
        // The id is -1 when the arguments had no "id" key, and the request is still sent with that
        // value.
        Flow flow = model.repository.getFortuneDetail(model.fortuneId);
        BaseViewModel.RequestType loadingType = BaseViewModel.RequestType.FOR_PROGRESS_MANAGER;
        FortuneDetailSuccessContinuation continuation = new FortuneDetailSuccessContinuation(model, loadingType, null, model);
        // onEach passes every emitted value to the continuation, and launchIn collects in
        // viewModelScope. Collection therefore stops when the view model is cleared, not when the
        // view goes away, and each call of setupViews starts another request.
        FlowKt.launchIn(FlowKt.onEach(flow, continuation), ViewModelKt.getViewModelScope(model));
    }

    @Override
    public void onViewClick(int id, View view) {
        Button button = ((FortuneBinding) getBinding()).btnSave;
        // Only the save button is handled; clicks from any other bound view are ignored.
        if (id == button.getId()) {
            NavController controller = NavHostFragment.findNavController(this);
            int fortuneId = getViewModel().fortuneId;
            Bundle bundle = new Bundle();
            // Uses the "id" key that the share view model's handleExtras reads, so the share
            // screen requests the same fortune; a -1 id is forwarded unchanged.
            bundle.putInt("id", fortuneId);
            controller.navigate(com.norlatia.falciabla.R.id.action_fragmentFortuneDetail_to_fragmentFortuneShare, bundle,
                    null);
        }
    }

    @Override
    public void setupData() {
        // Registers the save button so its clicks reach onViewClick.
        bindClickListener(((FortuneBinding) getBinding()).btnSave);
    }

    // Leaves this screen.
    @Override
    public void onSetupView() {
        NavController controller = NavHostFragment.findNavController(this);
        controller.popBackStack();
    }

    // Leaves this screen.
    @Override
    public void onPrepare() {
        NavController controller = NavHostFragment.findNavController(this);
        controller.popBackStack();
    }

    @Override
    public void setupObservers() {
        // Bound reference to onStateChanged: shows the loaded fortune in the binding.
        final class OnStateChangedReference extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object o) {
                // The cast relies on the state LiveData holding only State values, as its declared
                // type requires.
                FragmentFortuneDetailViewModel.State state = (FragmentFortuneDetailViewModel.State) o;
                BaseFragment receiver = (FragmentFortuneDetail) this.receiver;
                // OnFortuneDetail is the only declared State subclass; any other value would leave
                // the binding untouched.
                if (state instanceof FragmentFortuneDetailViewModel.State.OnFortuneDetail) {
                    ((FortuneBinding) receiver.getBinding()).setFortune(((FragmentFortuneDetailViewModel.State.OnFortuneDetail) state).data);
                }
                return Unit.INSTANCE;
            }

            public OnStateChangedReference(FragmentFortuneDetail detail) {
                // Arity 1 with this fragment as the bound receiver. The name and signature strings
                // only describe the reference for reflection and equality; the actual call runs
                // the body of invoke.
                super(1, detail, FragmentFortuneDetail.class, "onStateChanged",
                        "onStateChanged(Lcom/norlatia/falciabla/ui/main/fragment/history/detail/FragmentFortuneDetailViewModel$State;)V",
                        0);
            }
        }
        // Values that BindingAdapters.observe delivers from the state LiveData for this fragment
        // go through invoke above.
        BindingAdapters.observe(this, getViewModel().state, new OnStateChangedReference(this));
    }

    @Override
    public FragmentFortuneDetailViewModel getViewModel() {
        // The first call creates the view model or fetches it from this fragment's store, and
        // later calls return that same instance.
        return (FragmentFortuneDetailViewModel) viewModelLazy.getValue();
    }
}
