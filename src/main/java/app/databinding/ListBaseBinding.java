/*
 * Abstract base for a list screen binding that keeps the banner container and the RecyclerView as
 * public fields for the screen's code. The title and subtitle views are taken as constructor
 * arguments so subclasses can pass all mapped views, but they are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding
{
  public final FrameLayout layoutBanner;
  public final RecyclerView recyclerView;

  /**
   * localFieldCount is the number of observed slots the subclass needs, passed through to
   * ViewDataBinding.
   */
  public ListBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                            final FrameLayout layoutBanner, final RecyclerView recyclerView, final AppCompatTextView textSubTitle, final AppCompatTextView textTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.layoutBanner = layoutBanner;
    this.recyclerView = recyclerView;
  }
}
