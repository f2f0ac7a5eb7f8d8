/*
 * Abstract base for a toolbar binding that keeps the root layout, the toolbar, a product button
 * and an ObservableBoolean that drives that button. The concrete subclass maps the views, passes
 * them here and implements setButtonModel to observe the boolean and rebind the button.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarBaseBinding extends ViewDataBinding
{
  public final MaterialButton btnProduct;
  public final ConstraintLayout layoutRoot;
  /**
   * Not final, because the subclass replaces it in setButtonModel and observes the new instance.
   */
  public ObservableBoolean buttonModel;
  public final MaterialToolbar toolbar;

  public ToolbarBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                               final MaterialButton btnProduct, final ConstraintLayout layoutRoot, final MaterialToolbar toolbar)
  {
    super(bindingComponent, root, localFieldCount);
    this.btnProduct = btnProduct;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
  }

  public abstract void setButtonModel(final ObservableBoolean buttonModel);
}
