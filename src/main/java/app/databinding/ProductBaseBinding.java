/*
 * Abstract base for the product screen binding with two tab labels, an indicator under each, a
 * ViewPager2 and the current FragmentProductViewModel. The concrete subclass maps the views, hands
 * them to this constructor and implements setViewModel to store the model and schedule a rebind of
 * the tab colors.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norlatia.falciabla.ui.main.fragment.product.FragmentProductViewModel;

public abstract class ProductBaseBinding extends ViewDataBinding
{
  public final AppCompatTextView labelLeft;
  public final AppCompatTextView labelRight;
  public final View indicatorLeft;
  public final View indicatorRight;
  public final ViewPager2 viewPager;
  public FragmentProductViewModel viewModel;

  /**
   * The title and subtitle views are accepted to match the mapped layout but are not kept in
   * fields.
   */
  public ProductBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                               final AppCompatTextView labelLeft, final AppCompatTextView textSubTitle, final AppCompatTextView textTitle, final AppCompatTextView labelRight,
                               final View indicatorLeft, final View indicatorRight, final ViewPager2 viewPager)
  {
    super(bindingComponent, root, localFieldCount);
    this.labelLeft = labelLeft;
    this.labelRight = labelRight;
    this.indicatorLeft = indicatorLeft;
    this.indicatorRight = indicatorRight;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(final FragmentProductViewModel viewModel);
}
