package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import com.norlatia.falciabla.model.response.ResponseFortune;
import com.norlatia.falciabla.model.subData.FortuneContent;
import com.norlatia.falciabla.ui.main.fragment.history.screenShot.FragmentFortuneShareViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.karumi.dexter.R;

import support.binding.BindingComponent;
import support.core.widget.BindingAdapters;
import support.lifecycle.ObservableValue;

/**
 * Dirty bits: 1 is a change in the fortuneResponse LiveData value, 2 is the model, 4 is invalidate
 * all.
 */
public class FragmentFortuneShareBindingImpl extends FragmentFortuneShareBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The scrollView id is read from the imported R class. The other ids use the app's R.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(com.norlatia.falciabla.R.id.layoutShare, 5);
        sViewsWithIds.put(com.norlatia.falciabla.R.id.textTitle, 6);
        sViewsWithIds.put(com.norlatia.falciabla.R.id.imageGetInOnPlayStore, 7);
        sViewsWithIds.put(com.norlatia.falciabla.R.id.btnSave, 8);
    }
    public final ConstraintLayout layout2;
    public long mDirtyFlags = -1L;
    public FragmentFortuneShareBindingImpl(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, null, sViewsWithIds));
    }
    private FragmentFortuneShareBindingImpl(BindingComponent component, View view, Object[] objects) {
        // objects[8] is the button, 1 the title, 2 the date and 3 the detail. Their order must
        // match the base constructor.
        super(component, view, 1, (MaterialButton) objects[8], (ShapeableImageView) objects[7], (ConstraintLayout) objects[5], (NestedScrollView) objects[4], (AppCompatTextView) objects[2], (AppCompatTextView) objects[3], (AppCompatTextView) objects[1], (AppCompatTextView) objects[6]);
        this.layout2 = (ConstraintLayout) objects[0];
        this.layout2.setTag(null);
        this.textDate.setTag(null);
        this.textFortuneDetail.setTag(null);
        this.textFortuneTitle.setTag(null);
        view.setTag(com.norlatia.falciabla.R.id.dataBinding, this);
        synchronized (this) {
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
        // Only slot 0, the fortuneResponse LiveData, is registered. A field id of 0 sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        ObservableValue observableValue = (ObservableValue) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
    @Override
    public void setModel(FragmentFortuneShareViewModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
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
        long changedFlags = dirtyFlags & 7L;
        String string = null;
        String string2;
        String string3;
        if (changedFlags != 0L) {
            LiveData fortuneResponse;
            if (fragmentFortuneShareViewModel != null) {
                fortuneResponse = fragmentFortuneShareViewModel.fortuneResponse;
            } else {
                fortuneResponse = null;
            }
            // Registering lets later value changes trigger a rebind. A null model unregisters the
            // slot.
            updateLiveDataRegistration(0, fortuneResponse);
            ResponseFortune responseFortune;
            // The value is read at bind time. A null value clears all three texts.
            if (fortuneResponse != null) {
                responseFortune = (ResponseFortune) fortuneResponse.getValue();
            } else {
                responseFortune = null;
            }
            FortuneContent fortuneContent;
            if (responseFortune != null) {
                string2 = responseFortune.getTitle();
                fortuneContent = responseFortune.getContent();
            } else {
                fortuneContent = null;
                string2 = null;
            }
            // Null content leaves both the date and the detail null, which clears them.
            if (fortuneContent != null) {
                string3 = fortuneContent.getDetail();
                string = fortuneContent.getDate();
            } else {
                string3 = null;
            }
        } else {
            string3 = null;
            string2 = null;
        }
        // All three texts are always written together.
        if (changedFlags != 0L) {
            BindingAdapters.setText(this.textDate, string);
            BindingAdapters.setText(this.textFortuneDetail, string3);
            BindingAdapters.setText(this.textFortuneTitle, string2);
        }
    }
}
