/*
 * Binds the four-card menu layout, which has no variables or observed fields. The static table
 * gives each named view a slot from 1 to 12, mapBindings fills a 13-slot array with the root
 * scroll view at slot 0, and the private constructor hands those slots to CardMenuBinding. The
 * dirty flag then only records whether a first bind is still pending: the constructor and
 * invalidateAll set it and schedule a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norlatia.falciabla.R;

public class CardMenuBindingImpl extends CardMenuBinding  {

    /**
     * Maps a view id to its slot index. The slot count of 13 passed to mapBindings is the highest
     * index, 12, plus slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewAd, 1);
        sViewsWithIds.put(R.id.textTitleAd, 2);
        sViewsWithIds.put(R.id.imageDescriptionAd, 3);
        sViewsWithIds.put(R.id.cardViewCode, 4);
        sViewsWithIds.put(R.id.textTitleCode, 5);
        sViewsWithIds.put(R.id.imageDescriptionCode, 6);
        sViewsWithIds.put(R.id.cardViewShare, 7);
        sViewsWithIds.put(R.id.textTitleShare, 8);
        sViewsWithIds.put(R.id.imageDescriptionShare, 9);
        sViewsWithIds.put(R.id.cardViewStar, 10);
        sViewsWithIds.put(R.id.textTitleStar, 11);
        sViewsWithIds.put(R.id.imageDescriptionStar, 12);
    }
    /**
     * Starts with all bits set, and the constructor replaces it with 0x1. Every read and write
     * inside the methods happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final androidx.core.widget.NestedScrollView mboundView0;

    public CardMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CardMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by kind, so the slots are read out of order: cards 1, 4, 7, 10,
        // images 3, 6, 9, 12, titles 2, 5, 8, 11. Only the card with id cardViewAd is stored.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can later be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so binding only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
