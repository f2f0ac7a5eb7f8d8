/*
 * Renders a user info list item. The label or the value is shown depending on whether coinCount is
 * zero, valueView shows the user's first name, and the inner layout is highlighted when coinCount
 * equals the observed coinInfo value. mDirtyFlags uses bit 1 for coinInfo being set or changed,
 * bit 2 for userInfo, bit 4 for coinCount and bit 8 for invalidate-all. Setters only set bits and
 * request a rebind. executeBindings uses the masks 0xA, 0xC and 0xD to decide which views to
 * write.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.response.ResponseUserInfo;

import app.core.BindingAdapters;

public class UserInfoItemBindingImpl extends UserInfoItemBinding  {

    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView1;
    public long mDirtyFlags = -1L;
    public UserInfoItemBindingImpl(DataBindingComponent component, View view) {
        // Four slots with no id table: the root, the inner layout, the label and the value, all
        // found by their binding tags.
        this(component, view, mapBindings(component, view, 4, null, null));
    }
    private UserInfoItemBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // objects[2] becomes labelView and objects[3] valueView. A localFieldCount of 1 reserves
        // slot 0 for coinInfo.
        super(component, view, 1, (AppCompatTextView) objects[2], (AppCompatTextView) objects[3]);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) objects[1];
        this.mboundView1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 8 is the invalidate-all bit, so every mask matches on the first pass.
            this.mDirtyFlags = 8L;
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
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt coinInfo = (ObservableInt) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.coinCount) {
            // Each branch casts the value, so a value of the wrong type for its variable throws a
            // ClassCastException.
            setCoinCount((Integer) variable);
        } else if (variableId == BR.userInfo) {
            setUserInfo((ResponseUserInfo) variable);
        } else if (variableId == BR.coinInfo) {
            setCoinInfo((ObservableInt) variable);
        } else {
            return false;
        }
        return true;
    }
    @Override
    public void setCoinCount(Integer count) {
        this.coinCount = count;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.coinCount);
        requestRebind();
    }
    @Override
    public void setUserInfo(ResponseUserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.userInfo);
        requestRebind();
    }
    @Override
    public void setCoinInfo(ObservableInt coinInfo) {
        // Registering before storing moves the listener to the new ObservableInt, so its later set
        // calls reach onFieldChange; passing null removes the listener.
        updateRegistration(0, coinInfo);
        this.coinInfo = coinInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.coinInfo);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ResponseUserInfo responseUserInfo = this.userInfo;
        Integer count = this.coinCount;
        ObservableInt coinInfo = this.coinInfo;
        Drawable background = null;
        // Mask 0xA is the userInfo bit or the invalidate-all bit: the first name is read only
        // then, and it is null when userInfo is null.
        String firstName = (dirtyFlags & 0xAL) != 0L && responseUserInfo != null ? responseUserInfo.getInfoFirstname() : null;
        // Mask 0xD is the coinInfo, coinCount and invalidate-all bits, the inputs that decide the
        // highlight.
        long coinFlags = dirtyFlags & 0xDL;
        boolean selected = false;
        boolean valueVisible;
        int textColor;
        boolean labelVisible;
        if (coinFlags != 0L) {
            // safeUnbox turns a null count into 0. With both count and coinInfo null, 0 equals 0
            // and the item shows as selected.
            int unboxedCount = safeUnbox(count);
            int coinValue = coinInfo != null ? coinInfo.get() : 0;
            // Mask 0xC is the coinCount bit or the invalidate-all bit. A count of 0 shows the
            // label and hides the value, and a count of 3 does the reverse.
            if ((dirtyFlags & 0xCL) != 0L) {
                valueVisible = unboxedCount != 0;
                labelVisible = unboxedCount == 0;
            } else {
                valueVisible = false;
                labelVisible = false;
            }
            // the item is highlighted when its count matches the observed coin value
            if (unboxedCount == coinValue) {
                selected = true;
            }
            if (coinFlags != 0L) {
                long selectionFlags;
                long extraFlags;
                if (selected) {
                    selectionFlags = dirtyFlags | 0x20L;
                    extraFlags = 128L;
                } else {
                    selectionFlags = dirtyFlags | 0x10L;
                    extraFlags = 64L;
                }
                dirtyFlags = selectionFlags | extraFlags;
            }
            // Selected items get the filled rounded background; all others get the bordered one.
            background = AppCompatResources.getDrawable(this.mboundView1.getContext(),
                    selected ? R.drawable.background_fill_radius : R.drawable.background_border_radius);
            // Black text goes with the filled background, and white text with the bordered one.
            textColor = getColorFromResource(this.valueView, selected ? R.color.black : R.color.white);
        } else {
            labelVisible = false;
            valueVisible = false;
            textColor = 0;
        }
        // When only coinInfo changes, bit 1 alone, the visibility is left as it was.
        if ((0xCL & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.labelView, labelVisible);
            BindingAdapters.setVisible(this.valueView, valueVisible);
        }
        if ((dirtyFlags & 0xAL) != 0L) {
            // The first name is written into valueView, the view whose visibility depends on a
            // non-zero count.
            TextViewBindingAdapter.setText(this.valueView, firstName);
        }
        // The colour and background are written together whenever the selection inputs change, so
        // they always match each other.
        if ((dirtyFlags & 0xDL) != 0L) {
            this.valueView.setTextColor(textColor);
            this.mboundView1.setBackground(background);
        }
    }
}
