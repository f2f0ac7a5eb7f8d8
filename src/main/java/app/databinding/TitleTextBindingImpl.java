package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norlatia.falciabla.R;
import com.google.android.material.textview.MaterialTextView;

import support.binding.BindingComponent;
import support.core.widget.BindingAdapters;

/**
 * Binds a single string to titleView. There is no observed field, so onFieldChange always returns
 * false.
 */
public class TitleTextBindingImpl extends StringValueBinding  {

    public final ConstraintLayout layout;
    public long mDirtyFlags = -1L;
    public final MaterialTextView titleView;
    public TitleTextBindingImpl(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, null, null));
    }
    private TitleTextBindingImpl(BindingComponent component, View view, Object[] objects) {
        super(component, view, 0);
        this.layout = (ConstraintLayout) objects[0];
        this.layout.setTag(null);
        this.titleView = (MaterialTextView) objects[1];
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 means invalidate all and bit 1 means the text changed. executeBindings checks
            // both with mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setText(String title) {
        this.text = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 2 is the property id passed to change listeners for text.
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String string = this.text;
        // A null text is still passed on, which clears the view.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setText(this.titleView, string);
        }
    }
}
