/*
 * Runs the screen shown before sending a fortune. Its Next button asks the remote repository
 * whether an editor is available. Once the view model's state becomes OnResponseAvailableEditor,
 * it navigates to the send screen with the coffee type and editor. setupViews binds the view model
 * to the layout, setupData registers btnNext and setupObservers watches state. The view model is
 * scoped to this fragment's own store and gets its coffee type in handleExtras, which must run
 * before a response arrives or navigation throws.
 */
package com.norlatia.falciabla.ui.main.fragment.home.fortunePrefix;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.auth.repository.RemoteRepository;
import app.databinding.FortunePrefixBinding;
import app.fortune.prefix.BaseFortunePrefixFragment;
import app.fortune.prefix.ActionFragmentFortunePrefixToFragmentSendFortune;
import app.fortune.prefix.FortunePrefixSuccessContinuation;
import app.core.BindingAdapters;

import com.norlatia.falciabla.R;
import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.model.enums.CoffeeType;
import com.norlatia.falciabla.model.response.ResponseEditor;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import java.util.Objects;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FragmentFortunePrefix extends BaseFortunePrefixFragment {

  public final int layoutId = R.layout.fragment_fortune_prefix;

  @Override
  public int getLayoutResId() {
    return layoutId;
  }

  /**
   * No factory producer is given, so the fragment's default view model factory builds it; the
   * store is this fragment's own, through this package's ViewModelStoreProvider and
   * FragmentProvider.
   */
  public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection
      .getOrCreateKotlinClass(FragmentFortunePrefixViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);


  @Override
  public void setupViews() {
    ((FortunePrefixBinding) getBinding()).setViewModel(getViewModel());
  }

  @Override
  public void onViewClick(int viewId, View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    Button button = ((FortunePrefixBinding) getBinding()).btnNext;
    Intrinsics.checkNotNullExpressionValue(button, "binding.btnNext");
    // Clicks on any other view fall through without effect.
    if (viewId == button.getId()) {
      FragmentFortunePrefixViewModel viewModel = getViewModel();
      // Requests an editor and handles the result in the view model's scope.
      RemoteRepository remoteRepository = viewModel.remoteRepository;
      Objects.requireNonNull(remoteRepository);
      Flow requestFlow = remoteRepository.getEditorAvailable();

      FortunePrefixSuccessContinuation onResult = new FortunePrefixSuccessContinuation(viewModel,
          BaseViewModel.RequestType.FOR_DIALOG, null, viewModel);
      // The flow is collected in the view model's scope, so collection is cancelled when the view
      // model is cleared rather than when the view is destroyed; every click starts a separate
      // collection.
      FlowKt.launchIn(FlowKt.onEach(requestFlow, onResult), ViewModelKt.getViewModelScope(viewModel));
    }
  }

  @Override
  public void setupData() {
    Button button = ((FortunePrefixBinding) getBinding()).btnNext;
    // Only btnNext is registered, matching the single id onViewClick checks.
    bindClickListener(button);
  }

  @Override
  public void setupObservers() {
    OnStateChangedReference onStateChanged = new OnStateChangedReference(this);
    BindingAdapters.observe(this, getViewModel().state, onStateChanged);
  }

  @Override
  public FragmentFortunePrefixViewModel getViewModel() {
    return (FragmentFortunePrefixViewModel) viewModelLazy.getValue();
  }

  // Reference to onStateChanged: moves on to the send screen once an editor is available.
  private static final class OnStateChangedReference extends FunctionReferenceImpl implements Function1 {

    OnStateChangedReference(FragmentFortunePrefix fragment) {
      // The name and signature strings describe the referenced member for Kotlin reflection and
      // reference equality; arity 1 matches the single State argument.
      super(1, fragment, FragmentFortunePrefix.class, "onStateChanged",
          "onStateChanged(Lcom/norlatia/falciabla/ui/main/fragment/home/fortunePrefix/FragmentFortunePrefixViewModel$State;)V",
          0);
    }

    @Override
    public Object invoke(Object o1) {
      FragmentFortunePrefixViewModel.State state = (FragmentFortunePrefixViewModel.State) o1;
      Intrinsics.checkNotNullParameter(state, "p1");
      FragmentFortunePrefix fragment = (FragmentFortunePrefix) this.receiver;
      Objects.requireNonNull(fragment);
      // Every other State value is ignored and the call just returns Unit.
      if (state instanceof FragmentFortunePrefixViewModel.State.OnResponseAvailableEditor) {
        // Pops this fragment off the back stack while navigating.
        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.fragmentFortunePrefix, true).build();
        NavController controller = NavHostFragment.findNavController(fragment);
        CoffeeType coffeeType = fragment.getViewModel().coffeeType;
        // coffeeType stays null until the view model's handleExtras has run; reaching this point
        // earlier throws UninitializedPropertyAccessException.
        if (coffeeType == null) {
          Intrinsics.throwUninitializedPropertyAccessException("coffeeType");
          throw null;
        }
        ResponseEditor editor = ((FragmentFortunePrefixViewModel.State.OnResponseAvailableEditor) state).editor;
        Intrinsics.checkNotNullParameter(coffeeType, "type");
        Intrinsics.checkNotNullParameter(editor, "editor");
        // The action object packs coffeeType and editor into the arguments Bundle, and the
        // pop-up-to options remove this screen, so going back from the send screen skips it.
        controller.navigate(R.id.action_fragmentFortunePrefix_to_fragmentSendFortune,
            new ActionFragmentFortunePrefixToFragmentSendFortune(coffeeType, editor).getArguments(), navOptions);
      }
      return Unit.INSTANCE;
    }
  }
}
