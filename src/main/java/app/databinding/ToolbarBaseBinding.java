package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import e.l.i_2;

/**
 * Holds the views shared by toolbar layouts. buttonModel is the bound variable, and each subclass
 * decides in setButtonModel how it reaches the views.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding
{
  public final MaterialButton actionButton;
  public final ConstraintLayout layoutRoot;
  public i_2 buttonModel;
  public final MaterialToolbar toolbar;

  public ToolbarBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                               final MaterialButton actionButton, final ConstraintLayout layoutRoot, final MaterialToolbar toolbar)
  {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
  }

  public abstract void setButtonModel(final i_2 buttonModel);
}
