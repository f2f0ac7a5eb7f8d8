/*
 * Binds one ResponseFortuneHistory to a history row. The item's type picks an icon and a label,
 * its completion flag picks the card background and the values passed to two badges, and its time
 * description fills a text view. The constructor locates the views and schedules a first pass, and
 * setFortuneHistory or invalidateAll mark dirtyFlags and ask for another. executeBindings rewrites
 * every view from the current item in one go, because all outputs depend on that single variable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.response.ResponseFortuneHistory;

import app.core.BindingAdapters;

public class FortuneHistoryItemBinding extends AbstractFortuneHistoryBinding {

    /**
     * Gives the layoutContent view slot 7 in the array that mapBindings fills; slots 0 to 6 are
     * the views cast in the constructor below.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.layoutContent, 7);
    }
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView textBadge;
    public final ImageView imageBadge;

    /**
     * The constructor overwrites the -1 start value. Bit 0x1 means the item changed and 0x2 means
     * rebind everything, and executeBindings acts when either is set.
     */
    public long dirtyFlags = -1L;

    public FortuneHistoryItemBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: 0 is the root layout, 1 to 6 are the bound views, and 7 is the content
        // layout from viewIndexMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIndexMap));
    }

    private FortuneHistoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Slot 7 goes to the layoutContent parameter and slot 4 to cardLayout; both are
        // ConstraintLayouts, so exchanging them would still compile and run.
        super(bindingComponent, view, 0
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[1]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[3]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.cardLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textBadge = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.textBadge.setTag(null);
        this.imageBadge = (android.widget.ImageView) bindings[6];
        this.imageBadge.setTag(null);
        this.textDescription.setTag(null);
        this.textFortuneType.setTag(null);
        // Stores this binding on the root view under a keyed tag, so it can later be fetched from
        // that view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 makes the first pass bind every view even before an item is set; a null item
                // gives the transparent background, true for imageBadge, false for textBadge and
                // the coffee label.
                this.dirtyFlags = 0x2L;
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fortuneHistory variable id is accepted; false for any other id means this
        // layout has no such variable.
        if (variableId == BR.fortuneHistory) {
            setFortuneHistory((ResponseFortuneHistory) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFortuneHistory(ResponseFortuneHistory FortuneHistory) {
        // Nothing is compared: the same object or null still marks 0x1 and schedules a pass.
        this.mFortuneHistory = FortuneHistory;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fortuneHistory);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a set during the pass leaves fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResponseFortuneHistory fortuneHistory = mFortuneHistory;
        java.lang.String FortuneHistoryFortuneType = null;
        java.lang.String FortuneHistoryDate = null;
        java.lang.Boolean FortuneHistoryCompleted = null;
        boolean fortuneHistoryIsCompleted = false;
        android.graphics.drawable.Drawable cardBackground = null;
        boolean fortuneHistoryIsCompletedNot = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three values null, so the row gets no description and
                // counts as not completed.
                if (fortuneHistory != null) {
                    // read fortuneHistory.isCompleted
                    FortuneHistoryCompleted = fortuneHistory.getIsCompleted();
                    // read fortuneHistory.type
                    FortuneHistoryFortuneType = fortuneHistory.getType();
                    // read fortuneHistory.timeDescription
                    FortuneHistoryDate = fortuneHistory.getTimeDescription();
                }

                // safeUnbox maps a null Boolean to false, so an unknown completion state is
                // treated as not completed.
                fortuneHistoryIsCompleted = safeUnbox(FortuneHistoryCompleted);
            if((dirtyFlags & 0x3L) != 0) {
                if(fortuneHistoryIsCompleted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: isCompleted true gives the bordered background, textBadge gets true and
                // imageBadge false; false or null gives the transparent background and the reverse
                // badge values.
                cardBackground = AppCompatResources.getDrawable(this.cardLayout.getContext(), fortuneHistoryIsCompleted ? R.drawable.background_border_radius :R.drawable.background_transparent);
                // read !completed
                fortuneHistoryIsCompletedNot = safeUnbox(!fortuneHistoryIsCompleted);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AppCompatImageView typeIcon = this.imageView;
            // Only three types have an icon. "tarot" and any other value clear the image a recycled
            // row may still show; null leaves it.
            if (FortuneHistoryFortuneType != null) {
                switch (FortuneHistoryFortuneType) {
                    case "coffee":
                        typeIcon.setImageResource(R.drawable.ic_history_coffee);
                        break;
                    case "hand":
                        typeIcon.setImageResource(R.drawable.ic_history_hand);
                        break;
                    case "love":
                        typeIcon.setImageResource(R.drawable.ic_history_love);
                        break;
                    default:
                        typeIcon.setImageDrawable(null);
                        break;
                }
            }
            this.cardLayout.setBackground(cardBackground);
            BindingAdapters.setVisible(this.textBadge, fortuneHistoryIsCompleted);
            BindingAdapters.setVisible(this.imageBadge, fortuneHistoryIsCompletedNot);
            TextViewBindingAdapter.setText(this.textDescription, FortuneHistoryDate);
            TextView fortuneTypeView = this.textFortuneType;
            // The coffee label is the default, so "coffee", a null type and any unmatched value
            // all show it; only "hand", "love" and "tarot" replace it.
            int fortuneTypeText = R.string.fortuneCoffee;
            if (FortuneHistoryFortuneType != null) {
                switch (FortuneHistoryFortuneType) {
                    case "coffee":
                        break;
                    case "hand":
                        fortuneTypeText = R.string.fortuneHand;
                        break;
                    case "love":
                        fortuneTypeText = R.string.fortuneLove;
                        break;
                    case "tarot":
                        fortuneTypeText = R.string.fortuneTarot;
                        break;
                    default:
                        break;
                }
            }
            fortuneTypeView.setText(fortuneTypeView.getContext().getString(fortuneTypeText));
        }
    }
}
