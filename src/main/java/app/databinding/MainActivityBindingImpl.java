/*
 * Binds the main activity layout and its included toolbar, passing the view model's ghost-button
 * ObservableBoolean down to the toolbar binding. Dirty bits record what changed: 0x1 the toolbar
 * binding, 0x2 the observed boolean, 0x4 a new view model, and 0x8 a full invalidate.
 * executeBindings takes and clears these bits under the lock. When any of 0x2, 0x4 or 0x8 is set,
 * it rereads the boolean, moves its listener onto it and hands it to the toolbar. It then runs the
 * toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the bottom navigation has an id-mapped slot. Slot 1 comes from the include table and
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // the toolbar layout is included at binding index 1
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavigation, 2);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local observed fields match ids 0 and 1, which onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (app.databinding.ToolbarBaseBinding) bindings[1]
            );
        // Makes this binding the toolbar's container, so rebinds of the toolbar are driven through
        // this parent.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x8 and also invalidates the toolbar, so the first pass reads the view model and
        // rebinds the child.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean vmGhostButtonModel = null;
        com.norlatia.falciabla.ui.main.ActivityMainViewModel vm = mViewModel;

        // 0xe is 0x2|0x4|0x8, so a toolbar-only change skips rereading the view model. For
        // example, 0x1 & 0xe = 0, while after setViewModel 0x4 & 0xe = 4.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.loading, which ActivityMain sets on the screens that show the button
                vmGhostButtonModel = vm.loading;
            }
            // Moves the listener for local field 1 onto the current boolean, or drops it when the
            // boolean is null. Later changes to the boolean come back through
            // onChangeVmGhostButtonModel as bit 0x2.
            updateRegistration(1, vmGhostButtonModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The ObservableBoolean object itself is passed, not its current value.
            this.layoutToolbar.setButtonModel(vmGhostButtonModel);
        }
        // Runs after setButtonModel, so the toolbar binds the new model in the same pass.
        executeBindingsOn(this.layoutToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar also counts as pending here.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, separate from this binding's, so it has to be
        // invalidated as well.
        layoutToolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((com.norlatia.falciabla.ui.main.ActivityMainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((app.databinding.ToolbarBaseBinding) object, fieldId);
            case 1 :
                // Returning true marks the change as needing a rebind. Local field ids other than
                // 0 and 1 are ignored.
                return onChangeVmGhostButtonModel((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(app.databinding.ToolbarBaseBinding ToolbarLayout, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGhostButtonModel(ObservableBoolean VmGhostButtonModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next executeBindings reread the model and hand it to the
                    // toolbar again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so observers in the included layout follow the same lifecycle.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(com.norlatia.falciabla.ui.main.ActivityMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before the rebind is scheduled, so the pass that runs sees the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners registered on this binding for the viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
