package com.norlatia.falciabla.ui.main.fragment.home.fortunePrefix;

import android.view.View;
import android.widget.Button;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.auth.repository.GetEditorAvailableCoroutine;
import app.auth.repository.RemoteRepository;
import app.databinding.FortunePrefixBinding;
import app.fortune.prefix.BaseFortunePrefixFragment;
import app.fortune.prefix.FortunePrefixAction;
import app.fortune.prefix.FortunePrefixSuccessContinuation;
import app.res.ImageStorage;

import c.a.p1.j_2;
import c.a.p1.m_2;

import com.norlatia.falciabla.R;
import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.model.enums.CoffeeType;
import com.norlatia.falciabla.model.response.ResponseEditor;

import e.i.b.e_2;

import kotlin.Unit;
import i.m.b.l_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import java.util.Objects;

/**
 * Intro screen for one fortune type. The next button asks for an available editor, then moves on
 * to the send screen.
 */
public final class FragmentFortunePrefix extends BaseFortunePrefixFragment {

  public final int layoutId = R.layout.fragment_fortune_prefix;

  @Override
  public int getLayoutResId() {
    return layoutId;
  }

  public final i.c_2 viewModelLazy$delegate = e_2.p(this, Reflection
      .a(FragmentFortunePrefixViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);


  @Override
  public void setupViews() {
    ((FortunePrefixBinding) getBinding()).setViewModel(getViewModel());
  }

  @Override
  public void onViewClick(int viewId, View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    Button button = ((FortunePrefixBinding) getBinding()).btnNext;
    Intrinsics.checkNotNullExpressionValue(button, "binding.btnNext");
    // Only the next button is bound in setupData, but checking the id keeps any other view'Reflection click
    // from starting a request.
    if (viewId == button.getId()) {
      FragmentFortunePrefixViewModel viewModel = getViewModel();
      // Requests an editor and handles the result in the view model'Reflection scope.
      RemoteRepository remoteRepository = viewModel.remoteRepository;
      Objects.requireNonNull(remoteRepository);
      GetEditorAvailableCoroutine request = new GetEditorAvailableCoroutine(remoteRepository, null);
      c.a.p1.b_2 requestFlow = remoteRepository.requestFlow(new m_2<>(request));

      // The continuation receives the view model, not the fragment. The screen reacts only through
      // the state observed in setupObservers.
      FortunePrefixSuccessContinuation onResult = new FortunePrefixSuccessContinuation(viewModel,
          BaseViewModel.RequestType.FOR_DIALOG, null, viewModel);
      g.a.b_2.P(new j_2(requestFlow, onResult), e_2.z(viewModel));
    }
  }

  @Override
  public void setupData() {
    Button button = ((FortunePrefixBinding) getBinding()).btnNext;
    // Registers the button so its clicks reach onViewClick with its id.
    bindClickListener(button);
  }

  @Override
  public void setupObservers() {
    OnStateChangedReference param = new OnStateChangedReference(this);
    // Each new state value is passed to onStateChanged through OnStateChangedReference.
    ImageStorage.observe(this, getViewModel().state, param);
  }

  @Override
  public FragmentFortunePrefixViewModel getViewModel() {
    return (FragmentFortunePrefixViewModel) viewModelLazy$delegate.getValue();
  }

  // Reference to onStateChanged: moves on to the send screen once an editor is available.
  private static final class OnStateChangedReference extends i.m.c.j_2 implements l_2 {

    OnStateChangedReference(FragmentFortunePrefix fragment) {
      super(1, fragment, FragmentFortunePrefix.class, "onStateChanged",
          "onStateChanged(Lcom/norlatia/falciabla/ui/main/fragment/home/fortunePrefix/FragmentFortunePrefixViewModel$State;)V",
          0);
    }

    @Override
    public Object k(Object o1) {
      FragmentFortunePrefixViewModel.State state = (FragmentFortunePrefixViewModel.State) o1;
      Intrinsics.checkNotNullParameter(state, "p1");
      FragmentFortunePrefix fragment = (FragmentFortunePrefix) this.receiver;
      Objects.requireNonNull(fragment);
      // All other states are ignored.
      if (state instanceof FragmentFortunePrefixViewModel.State.OnResponseAvailableEditor) {
        // Pops this fragment off the back stack while navigating.
        e.v.o navOptions = new e.v.o(false, R.id.fragmentFortunePrefix, true, -1, -1, -1, -1);
        Intrinsics.checkNotNullExpressionValue(navOptions, "NavOptions.Builder().app\u2026                }.build()");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        CoffeeType coffeeType = fragment.getViewModel().coffeeType;
        // coffeeType is set only in handleExtras. Reaching this point before that method has run
        // throws.
        if (coffeeType == null) {
          Intrinsics.throwUninitializedPropertyAccessException("coffeeType");
          throw null;
        }
        ResponseEditor editor = ((FragmentFortunePrefixViewModel.State.OnResponseAvailableEditor) state).editor;
        Intrinsics.checkNotNullParameter(coffeeType, "type");
        Intrinsics.checkNotNullParameter(editor, "editor");
        // The arguments carry both the type and the editor taken from the state.
        controller.navigate(R.id.action_fragmentFortunePrefix_to_fragmentSendFortune,
            new FortunePrefixAction(coffeeType, editor).getArguments(), navOptions);
      }
      return Unit.INSTANCE;
    }
  }
}
