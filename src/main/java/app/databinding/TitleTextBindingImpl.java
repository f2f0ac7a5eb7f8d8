/*
 * Binds a single string, mText from the base StringValueBinding, into titleView. setText stores
 * the string, sets bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings clears
 * the bits under the lock and writes the text when either bit is set. No views are looked up by id
 * and no observable fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;
import com.google.android.material.textview.MaterialTextView;

public class TitleTextBindingImpl extends StringValueBinding  {

    public final ConstraintLayout layout;
    public long mDirtyFlags = -1L;
    public final MaterialTextView titleView;
    public TitleTextBindingImpl(DataBindingComponent component, View view) {
        // Two slots and no id table: slot 0 is the root layout and slot 1 the title view, both
        // found by their binding tags.
        this(component, view, mapBindings(component, view, 2, null, null));
    }
    private TitleTextBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // A localFieldCount of 0 means there are no observable slots, which is why onFieldChange
        // returns false.
        super(component, view, 0);
        this.layout = (ConstraintLayout) objects[0];
        this.layout.setTag(null);
        this.titleView = (MaterialTextView) objects[1];
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The initial invalidate-all bit makes the first pass write the text, which is null if
            // setText was never called.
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
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.text) {
            // Any non-String value given for the text variable fails this cast with a
            // ClassCastException.
            setText((String) variable);
            return true;
        }
        return false;
    }
    @Override
    public void setText(String title) {
        this.mText = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.text);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.mText;
        // Mask 3 is the text bit or the invalidate-all bit; a null text clears the view.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
}
