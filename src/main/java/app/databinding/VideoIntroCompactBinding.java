/*
 * Captures the root, the video view, one guideline and the logo image of a smaller intro layout,
 * hands the last three to AbstractVideoIntroBinding, and binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norlatia.falciabla.R;

public class VideoIntroCompactBinding extends AbstractVideoIntroBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // The three views found by id take slots 1 to 3 of a four-slot array; slot 0 is the root
        // layout cast below.
        viewIndexMap.put(R.id.videoView, 1);
        viewIndexMap.put(R.id.guideLineAppLogo, 2);
        viewIndexMap.put(R.id.imageLogoName, 3);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public VideoIntroCompactBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIndexMap));
    }

    private VideoIntroCompactBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The superclass expects the guideline, then the logo image, then the video view, which is
        // why the slots are passed in the order 2, 3, 1.
        super(bindingComponent, view, 0
            ,(androidx.constraintlayout.widget.Guideline) bindings[2]
            ,(com.google.android.material.imageview.ShapeableImageView) bindings[3]
            ,(android.widget.VideoView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x1 marks the initial pass as pending, so hasPendingBindings() reports true
                // until it runs.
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
        // Returns false for every id, because this layout has no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass just clears the flag so that hasPendingBindings() turns
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
