/*
 * Abstract base binding for the fortune share screen. It keeps the save button, the share layout
 * and the date, detail and title texts out of the eight views it is given. The bound view model is
 * held in mModel, and the generated subclass implements setModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norlatia.falciabla.ui.main.fragment.history.screenShot.FragmentFortuneShareViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentFortuneShareBinding extends ViewDataBinding {
    public final MaterialButton btnSave;
    public final ConstraintLayout layoutShare;
    public final AppCompatTextView textDate;
    public final AppCompatTextView textFortuneDetail;
    public final AppCompatTextView textFortuneTitle;
    /**
     * mModel is assigned by the subclass's setModel and is null until then; this class has no
     * getter for it.
     */
    public FragmentFortuneShareViewModel mModel;
    /**
     * Callers must keep this argument order.
     */
    public FragmentFortuneShareBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton btnSave, ShapeableImageView imageGetInOnPlayStore, ConstraintLayout layoutShare, NestedScrollView scrollView, AppCompatTextView textDate, AppCompatTextView textFortuneDetail, AppCompatTextView textFortuneTitle, AppCompatTextView textTitle) {
        super(bindingComponent, view, localFieldCount);
        this.btnSave = btnSave;
        this.layoutShare = layoutShare;
        this.textDate = textDate;
        this.textFortuneDetail = textFortuneDetail;
        this.textFortuneTitle = textFortuneTitle;
    }
    public abstract void setModel(FragmentFortuneShareViewModel fragmentFortuneShareViewModel);
}
