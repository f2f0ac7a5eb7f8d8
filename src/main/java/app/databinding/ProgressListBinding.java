/*
 * Base binding for a list screen whose root is a ProgressConstraintLayout wrapping a RecyclerView.
 * It keeps both views as public fields and leaves the binding work to its subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.view.progressManager.ProgressConstraintLayout;

public abstract class ProgressListBinding extends ViewDataBinding {
  public final ProgressConstraintLayout progressView;

  public final RecyclerView recyclerView;

  public ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressConstraintLayout progressView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }
}
