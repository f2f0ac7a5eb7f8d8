/*
 * Shows one fortune's date, title and detail, all read from the LiveData in the view model's data
 * field. setModel, invalidateAll and onFieldChange only set dirty bits and request a rebind.
 * executeBindings registers the current LiveData in slot 0, reads its value, and writes all three
 * texts whenever any bit is set. Registering the LiveData inside executeBindings means a new
 * model's LiveData is observed only after the next binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norlatia.falciabla.model.response.ResponseFortune;
import com.norlatia.falciabla.model.subData.FortuneContent;
import com.norlatia.falciabla.ui.main.fragment.history.screenShot.FragmentFortuneShareViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;

/**
 * Dirty bits: 1 is a change in the model.data LiveData value, 2 is the model, 4 is invalidate
 * all.
 */
public class FragmentFortuneShareBindingImpl extends FragmentFortuneShareBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are the unbound views found by id; slots 1 to 3 are the date, title and
        // detail texts, found by their binding tags.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.layoutShare, 5);
        sViewsWithIds.put(R.id.textTitle, 6);
        sViewsWithIds.put(R.id.imageGetInOnPlayStore, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }
    public final ConstraintLayout layout;
    public long mDirtyFlags = -1L;
    public FragmentFortuneShareBindingImpl(DataBindingComponent component, View view) {
        // 9 slots: 0 is the root, 1 to 3 are the bound texts, and 4 to 8 come from the id table.
        this(component, view, mapBindings(component, view, 9, null, sViewsWithIds));
    }
    private FragmentFortuneShareBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // objects[2] becomes textDate, objects[3] textFortuneDetail and objects[1]
        // textFortuneTitle, matching the base constructor's order. A localFieldCount of 1 reserves
        // the slot for the data LiveData.
        super(component, view, 1, (MaterialButton) objects[8], (ShapeableImageView) objects[7], (ConstraintLayout) objects[5], (NestedScrollView) objects[4], (AppCompatTextView) objects[2], (AppCompatTextView) objects[3], (AppCompatTextView) objects[1], (AppCompatTextView) objects[6]);
        this.layout = (ConstraintLayout) objects[0];
        this.layout.setTag(null);
        this.textDate.setTag(null);
        this.textFortuneDetail.setTag(null);
        this.textFortuneTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 4 makes the first pass run; with no model yet, all three texts are
            // cleared.
            this.mDirtyFlags = 4L;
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the model.data LiveData, is registered. A field id of 0 sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        LiveData fortuneData = (LiveData) object;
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
        if (variableId == BR.model) {
            setModel((FragmentFortuneShareViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    public void setModel(FragmentFortuneShareViewModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FragmentFortuneShareViewModel fragmentFortuneShareViewModel = this.mModel;
        // Mask 7 means any of the three bits recomputes and rewrites every text.
        long changedFlags = dirtyFlags & 7L;
        String date = null;
        String fortuneTitle;
        String fortuneDetail;
        if (changedFlags != 0L) {
            LiveData fortuneResponse;
            if (fragmentFortuneShareViewModel != null) {
                fortuneResponse = fragmentFortuneShareViewModel.data;
            } else {
                fortuneResponse = null;
            }
            // Slot 0 is bound to the current model's LiveData, and a null model passes null, which
            // drops any earlier observer.
            updateLiveDataRegistration(0, fortuneResponse);
            ResponseFortune responseFortune;
            if (fortuneResponse != null) {
                // Before the LiveData holds a value, getValue returns null, so the date, title and
                // detail are all cleared.
                responseFortune = (ResponseFortune) fortuneResponse.getValue();
            } else {
                responseFortune = null;
            }
            FortuneContent fortuneContent;
            if (responseFortune != null) {
                // The date is read even when the content is null; in that case only the date is
                // shown.
                date = responseFortune.getTimeDescription();
                fortuneContent = responseFortune.getFortuneContent();
            } else {
                fortuneContent = null;
            }
            // Null content leaves both the title and the detail null, which clears them.
            if (fortuneContent != null) {
                fortuneTitle = fortuneContent.getContent1();
                fortuneDetail = fortuneContent.getContent2();
            } else {
                fortuneTitle = null;
                fortuneDetail = null;
            }
        } else {
            fortuneDetail = null;
            fortuneTitle = null;
        }
        // The three texts are always written together, so a new LiveData value replaces all of
        // them, including with nulls.
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.textDate, date);
            TextViewBindingAdapter.setText(this.textFortuneDetail, fortuneDetail);
            TextViewBindingAdapter.setText(this.textFortuneTitle, fortuneTitle);
        }
    }
}
