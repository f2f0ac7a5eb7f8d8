/*
 * Holds a next button, a prefix text and a hint text, together with the
 * FragmentFortunePrefixViewModel bound to them. A subclass implements setViewModel to store that
 * view model and apply it to these views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.norlatia.falciabla.ui.main.fragment.home.fortunePrefix.FragmentFortunePrefixViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FortunePrefixBinding extends ViewDataBinding {
  public final MaterialButton btnNext;

  public final AppCompatTextView prefixText;

  public final AppCompatTextView hintText;

  /**
   * Null until setViewModel is first called.
   */
  public FragmentFortunePrefixViewModel mViewModel;

  public FortunePrefixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, AppCompatTextView prefixText, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.prefixText = prefixText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(FragmentFortunePrefixViewModel viewModel);
}
