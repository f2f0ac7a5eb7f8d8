/*
 * Base binding for a layout whose only exposed view is one AppCompatImageView, which a subclass
 * constructor passes in after locating it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageViewBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public AbstractImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
