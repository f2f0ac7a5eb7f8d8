/*
 * Abstract base binding for the fortune-send screen. It holds six of the fourteen views it is
 * given, plus the bound view model in mModel, and leaves setModel to the generated subclass. That
 * subclass looks up the views and passes them in, and it fills mModel when a model is bound.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSendViewModel;

public abstract class FragmentFortuneSendBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    /**
     * Despite its name, btnNext is a ConstraintLayout and not a button widget.
     */
    public final ConstraintLayout btnNext;
    public final RecyclerView recyclerViewCup;
    public final RecyclerView recyclerViewUserInfo;
    public final RecyclerView recyclerViewWishTitle;
    public final AppCompatTextView textEditorName;
    /**
     * mModel is null until setModel is called; getModel returns whatever the subclass last stored.
     */
    public FragmentFortuneSendViewModel mModel;
    /**
     * Parameter and field names differ: textFortuneEditorImage is stored as imageView. Callers must
     * pass the views in this exact order.
     */
    public FragmentFortuneSendBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout btnNext, Guideline guideLine, AppCompatImageView textFortuneEditorImage, ConstraintLayout layoutCoin, RecyclerView recyclerViewCup, RecyclerView recyclerViewUserInfo, RecyclerView recyclerViewWishTitle, AppCompatTextView textButtonContent, AppCompatTextView textCupTitle, AppCompatTextView textFortuneEditorDetail, AppCompatTextView textEditorName, AppCompatTextView textFortuneEditorTitle, AppCompatTextView textUserInfoTitle, AppCompatTextView textWishTitle) {
        super(bindingComponent, view, localFieldCount);
        this.btnNext = btnNext;
        this.imageView = textFortuneEditorImage;
        this.recyclerViewCup = recyclerViewCup;
        this.recyclerViewUserInfo = recyclerViewUserInfo;
        this.recyclerViewWishTitle = recyclerViewWishTitle;
        this.textEditorName = textEditorName;
    }
    public FragmentFortuneSendViewModel getModel() {
        return mModel;
    }
    /**
     * The implementation stores the model in mModel and schedules a rebind; it does not write the
     * views directly.
     */
    public abstract void setModel(FragmentFortuneSendViewModel fortuneSendViewModel);
}
