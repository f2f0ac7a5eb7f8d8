package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norlatia.falciabla.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    public static final ViewDataBinding.f_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // the toolbar layout is included at binding index 1
        sIncludes = new ViewDataBinding.f_2(3);
        sIncludes.a[0] = new String[] {"layout_toolbar"};
        sIncludes.b[0] = new int[] {1};
        sIncludes.c[0] = new int[] {R.layout.layout_toolbar};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavigation, 2);
    }
    /**
     * Flag bits: 0x1 means the toolbar binding changed, 0x2 the ghost button model changed, 0x4 a
     * view model was set, and 0x8 a full rebind was requested.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainActivityBindingImpl(e.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // The 2 local observed fields match ids 0 and 1, which r() handles.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (app.databinding.ToolbarBaseBinding) bindings[1]
            );
        if (this.toolbarLayout != null) {
            this.toolbarLayout.x = this;
        }
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        e.l.i_2 vmGhostButtonModel = null;
        com.norlatia.falciabla.ui.main.ActivityMainViewModel vm = mVm;

        // 0xe is 0x2|0x4|0x8, so a toolbar-only change skips rereading the view model. For
        // example, 0x1 & 0xe = 0, while after setVm 0x4 & 0xe = 4.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.ghostButtonModel
                vmGhostButtonModel = vm.ghostButtonModel;
            }
            C(1, vmGhostButtonModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbarLayout.setGhostButtonModel(vmGhostButtonModel);
        }
        this.toolbarLayout.f();
    }

    @Override
    public boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here as well.
        if (toolbarLayout.i()) {
            return true;
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            // Replaces any earlier bits with the full-rebind bit 0x8.
            mDirtyFlags = 0x8L;
        }
        toolbarLayout.j();

        v();
    }

    @Override
    public boolean r(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((app.databinding.ToolbarBaseBinding) object, fieldId);
            case 1 :
                return onChangeVmGhostButtonModel((e.l.i_2) object, fieldId);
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
    private boolean onChangeVmGhostButtonModel(e.l.i_2 VmGhostButtonModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void z(e.r.m_2 lifecycleOwner) {
        super.z(lifecycleOwner);
        this.toolbarLayout.z(lifecycleOwner);
    }
    @Override
    public void setVm(com.norlatia.falciabla.ui.main.ActivityMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks only the view model bit. The next pass picks it up through the 0xe mask.
            mDirtyFlags |= 0x4L;
        }
        d(7);
        super.v();
    }
}
