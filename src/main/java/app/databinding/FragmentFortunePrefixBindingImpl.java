/*
 * Binds a fortune-prefix view model to two text views: the view model's description goes into
 * prefixText and its title into hintText. Setters and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits under the lock and
 * writes both texts. Bit 1 marks a new view model and bit 2 marks invalidate-all. No observable
 * fields are registered, so onFieldChange returns false for every call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.fragment.home.fortunePrefix.FragmentFortunePrefixViewModel;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public class FragmentFortunePrefixBindingImpl extends FortunePrefixBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // btnNext has no binding expression, so it is found by its id and placed in slot 3 of the
        // views array; that is how the base class receives the button.
        sViewsWithIds.put(R.id.btnNext, 3);
    }
    public final ConstraintLayout layout;
    public long mDirtyFlags = -1L;
    public FragmentFortunePrefixBindingImpl(DataBindingComponent component, View view) {
        // mapBindings fills 4 slots: 0 is the root layout, 1 and 2 are the bound text views found
        // by their binding tags, and 3 comes from the id table above.
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }
    private FragmentFortunePrefixBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // A localFieldCount of 0 means no observable slots exist. The views must be cast and
        // passed in the order the base constructor declares them.
        super(component, view, 0, (MaterialButton) objects[3], (AppCompatTextView) objects[2], (AppCompatTextView) objects[1]);
        this.layout = (ConstraintLayout) objects[0];
        // The binding tags are only needed while mapBindings finds the views, so they are cleared
        // once the views are held.
        this.layout.setTag(null);
        this.prefixText.setTag(null);
        this.hintText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 2 makes the first executeBindings write both texts even without a view
            // model. With mViewModel null, both texts are set to null.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 2, counts as a pending binding.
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
        if (variableId == BR.viewModel) {
            setViewModel((FragmentFortunePrefixViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(FragmentFortunePrefixViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FragmentFortunePrefixViewModel fragmentFortunePrefixViewModel = this.mViewModel;
        // Mask 3 covers both bits, and either bit causes both texts to be recomputed together.
        long changedFlags = dirtyFlags & 3L;
        String description = null;
        String title;
        if (changedFlags != 0L && fragmentFortunePrefixViewModel != null) {
            description = fragmentFortunePrefixViewModel.description;
            if (description == null) {
                // description and title are late-initialised properties: binding a view model
                // before both are assigned throws UninitializedPropertyAccessException here, and
                // the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("description");
                throw null;
            }
            title = fragmentFortunePrefixViewModel.title;
            if (title == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
        } else {
            title = null;
        }
        // When the view model is null, description and title stay null and both views are cleared.
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.prefixText, description);
            TextViewBindingAdapter.setText(this.hintText, title);
        }
    }
}
