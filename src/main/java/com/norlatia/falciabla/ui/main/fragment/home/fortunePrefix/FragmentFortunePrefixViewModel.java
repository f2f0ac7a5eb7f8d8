/*
 * Holds the state of the fortune prefix screen. handleExtras reads the coffee type from the
 * navigation arguments and picks the matching title and description strings, while state carries
 * results that the fragment observes. State has one subtype, OnResponseAvailableEditor, a value
 * type carrying a ResponseEditor; the fragment navigates when it sees one. The repository is
 * exposed so the fragment can start the editor request in this view model's scope.
 */
package com.norlatia.falciabla.ui.main.fragment.home.fortunePrefix;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;

import app.auth.repository.RemoteRepository;
import app.fortune.prefix.FortunePrefixArgs;
import app.text.util.TextHelper;

import com.norlatia.falciabla.R;
import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.model.enums.CoffeeType;
import com.norlatia.falciabla.model.response.ResponseEditor;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class FragmentFortunePrefixViewModel extends BaseViewModel {

  public final Application app;
  public final RemoteRepository remoteRepository;
  /**
   * Created empty, so observers get no value until something posts a State.
   */
  public final MutableLiveData<State> state;
  /**
   * Null until handleExtras assigns it; the fragment checks for null before using it.
   */
  public CoffeeType coffeeType;
  /**
   * title and description stay null until handleExtras matches an ordinal from 0 to 3.
   */
  public String title;
  public String description;

  public FragmentFortunePrefixViewModel(Application application,
      RemoteRepository repository) {
    super(application, null, 2);
    this.app = application;
    this.remoteRepository = repository;
    this.state = new MutableLiveData<>();
  }

  public static abstract class State {

    public State() {
    }

    /**
     * Takes the Kotlin marker, which the subtype passes as null; it does the same as the
     * no-argument constructor.
     */
    public State(DefaultConstructorMarker marker) {
    }

    public static final class OnResponseAvailableEditor extends State {
      public final ResponseEditor editor;

      public OnResponseAvailableEditor(ResponseEditor responseEditor) {
        super(null);
        this.editor = responseEditor;
      }

      @Override
      public boolean equals(Object o) {
        // Two states are equal when their editors are equal by ResponseEditor.equals, with two
        // null editors counting as equal.
        return this == o || ((o instanceof OnResponseAvailableEditor)
            && Intrinsics.areEqual(this.editor, ((OnResponseAvailableEditor) o).editor));
      }

      @Override
      public int hashCode() {
        ResponseEditor responseEditor = this.editor;
        // A null editor hashes to 0, which agrees with equals treating two null editors as equal.
        if (responseEditor != null) {
          return responseEditor.hashCode();
        }
        return 0;
      }

      @Override
      public String toString() {
        StringBuilder builder = TextHelper
            .newBuilderWith("OnResponseAvailableEditor(editor=").append(this.editor)
            .append(")");
        return builder.toString();
      }
    }
  }

  @Override
  public void handleExtras(Bundle bundle) {
    int ordinal;
    String loveDescriptionText;
    String descriptionText;
    Intrinsics.checkNotNullParameter(bundle, "extras");
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Setting the class loader lets Parcelable or Serializable values of the app's classes be read
    // back from the Bundle.
    bundle.setClassLoader(FortunePrefixArgs.class.getClassLoader());
    // Reads the "type" argument, falling back to coffee when it is absent.
    CoffeeType type;
    if (bundle.containsKey("type")) {
      // CoffeeType has ordinal(), so it is an enum and therefore Serializable; this guard does not
      // throw for it.
      if (!Parcelable.class.isAssignableFrom(CoffeeType.class)
          && !Serializable.class.isAssignableFrom(CoffeeType.class)) {
        throw new UnsupportedOperationException(CoffeeType.class.getName()
            + " must implement Parcelable or Serializable or must be an Enum.");
      }
      type = (CoffeeType) bundle.get("type");
      // A "type" key that is present with a null value is rejected, whereas a missing key falls
      // back to COFFEE.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
    } else {
      type = CoffeeType.COFFEE;
    }
    CoffeeType argsType = new FortunePrefixArgs(type).type;
    this.coffeeType = argsType;
    if (argsType == null) {
      Intrinsics.throwUninitializedPropertyAccessException("coffeeType");
      throw null;
    }
    // The ordinal picks the strings: for example, ordinal 2 sets title to fortuneLove and
    // description to fortuneLoveDescription. An ordinal above 3 changes neither, leaving them null
    // or at the values from an earlier call.
    ordinal = argsType.ordinal();
    if (ordinal == 0) {
      String titleText = this.app.getString(R.string.fortuneCoffee);
      Intrinsics.checkNotNullExpressionValue(titleText, "app.getString(R.string.fortuneCoffee)");
      this.title = titleText;
      descriptionText = this.app.getString(R.string.fortuneCoffeeDescription);
      Intrinsics.checkNotNullExpressionValue(descriptionText, "app.getString(R.string.fortuneCoffeeDescription)");
      this.description = descriptionText;
    } else if (ordinal == 1) {
      String titleText = this.app.getString(R.string.fortuneHand);
      Intrinsics.checkNotNullExpressionValue(titleText, "app.getString(R.string.fortuneHand)");
      this.title = titleText;
      descriptionText = this.app.getString(R.string.fortuneHandDescription);
      Intrinsics.checkNotNullExpressionValue(descriptionText, "app.getString(R.string.fortuneHandDescription)");
      this.description = descriptionText;
    } else if (ordinal == 2) {
      String titleText = this.app.getString(R.string.fortuneLove);
      Intrinsics.checkNotNullExpressionValue(titleText, "app.getString(R.string.fortuneLove)");
      this.title = titleText;
      loveDescriptionText = this.app.getString(R.string.fortuneLoveDescription);
      Intrinsics.checkNotNullExpressionValue(loveDescriptionText, "app.getString(R.string.fortuneLoveDescription)");
      this.description = loveDescriptionText;
    } else if (ordinal == 3) {
      String titleText = this.app.getString(R.string.fortuneTarot);
      Intrinsics.checkNotNullExpressionValue(titleText, "app.getString(R.string.fortuneTarot)");
      this.title = titleText;
      descriptionText = this.app.getString(R.string.fortuneTarotDescription);
      Intrinsics.checkNotNullExpressionValue(descriptionText, "app.getString(R.string.fortuneTarotDescription)");
      this.description = descriptionText;
    }

  }
}
