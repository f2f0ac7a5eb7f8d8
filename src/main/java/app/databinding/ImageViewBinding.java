/*
 * Binding for a layout with no variables or expressions: it only captures the root
 * ConstraintLayout and the image view, and keeps the pending flag that the binding lifecycle
 * reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norlatia.falciabla.R;

public class ImageViewBinding extends AbstractImageViewBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // The image view is found by its id and placed in slot 1; slot 0 holds the root layout.
        viewIndexMap.put(R.id.imageView, 1);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ImageViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIndexMap));
    }

    private ImageViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, 0
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x1 only marks the first pass as pending; that pass changes no view.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variable ids, so every id is reported as unused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no change can concern this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only clears the pending bit and hasPendingBindings() then
        // reports false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
