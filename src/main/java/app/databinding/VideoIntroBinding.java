/*
 * Captures the views of a layout holding a video view, two guidelines, a logo image and two text
 * views, and passes them to ActivityRepairBinding; nothing in it is bound to data. Its dirty flag
 * only tracks whether a binding pass, which changes no view, is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norlatia.falciabla.R;

public class VideoIntroBinding extends ActivityRepairBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // The six views are found by id and placed in slots 1 to 6 of a seven-slot array; slot 0
        // holds the root ConstraintLayout cast below.
        viewIndexMap.put(R.id.videoView, 1);
        viewIndexMap.put(R.id.guideLineAppLogo, 2);
        viewIndexMap.put(R.id.guideLineBottomLine, 3);
        viewIndexMap.put(R.id.imageLogoName, 4);
        viewIndexMap.put(R.id.textRepairTitle, 5);
        viewIndexMap.put(R.id.textRepairSubTitle, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public VideoIntroBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIndexMap));
    }

    private VideoIntroBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Slots 6 and 5 are both AppCompatTextView, so exchanging them here would compile and run
        // but swap the two text views the superclass receives.
        super(bindingComponent, view, 0
            ,(androidx.constraintlayout.widget.Guideline) bindings[2]
            ,(androidx.constraintlayout.widget.Guideline) bindings[3]
            ,(com.google.android.material.imageview.ShapeableImageView) bindings[4]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[6]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[5]
            ,(android.widget.VideoView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under a keyed tag, so it can later be fetched from
        // that view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x1 marks the first pass as pending, so hasPendingBindings() reports true until
                // that pass runs.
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

    /**
     * Any variable id is refused, because this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the pending bit. Afterwards hasPendingBindings()
        // reports false until invalidateAll() sets 0x1 again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
