/*
 * Abstract base for the home screen binding that keeps the banner container, balance and name
 * texts, the pager and the current view model. A concrete subclass passes the views it mapped from
 * the layout into the constructor and implements setViewModel to store the model and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlerex.view.ViewPagerFixed;
import com.norlatia.falciabla.ui.main.fragment.home.FragmentHomeViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeBaseBinding extends ViewDataBinding
{
  public final FrameLayout layoutBanner;
  public final MaterialTextView textBalance;
  public final MaterialTextView textName;
  public FragmentHomeViewModel viewModel;
  public final ViewPagerFixed viewPager;

  /**
   * The guideline and coin icon are accepted so the parameter list follows the layout's views,
   * though only four views are stored in fields.
   */
  public HomeBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                            final Guideline guideLineTop, final AppCompatImageView imageCoinIcon, final FrameLayout layoutBanner, final MaterialTextView textBalance,
                            final MaterialTextView textName, final ViewPagerFixed viewPager)
  {
    super(bindingComponent, root, localFieldCount);
    this.layoutBanner = layoutBanner;
    this.textBalance = textBalance;
    this.textName = textName;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(final FragmentHomeViewModel viewModel);
}
