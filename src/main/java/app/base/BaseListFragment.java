/*
 * Fragment base for a screen built around one list. It owns a BindingListAdapter whose item
 * layout, item binding and item clicks are delegated to the subclass through getItemLayoutResId,
 * bindItem and onItemClick. The adapter is created in onCreate, and null items are filtered out
 * before they reach the subclass, so both subclass hooks only receive non-null items.
 */
package app.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import base.ui.adapter.BindingListAdapter;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
public abstract class BaseListFragment<DB extends ViewDataBinding, LDB extends ViewDataBinding, I, VM extends BaseViewModel> extends BaseViewModelFragment<DB, VM> {
    public BindingListAdapter<LDB, I> adapter;

    public abstract int getItemLayoutResId();

    public abstract void bindItem(LDB binding, I item, int position);

    public void onItemClick(I item, int position, LDB binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The adapter is assigned before super.onCreate so anything super.onCreate triggers can
        // already call getAdapter.
        this.adapter = new BindingListAdapter<LDB, I>() {
            @Override
            public void onItemClick(I item, int position, LDB binding) {
                Intrinsics.checkNotNullParameter(binding, "binding");
                // A click on a null item never reaches the subclass and is dropped here.
                if (item != null) {
                    BaseListFragment.this.onItemClick(item, position, binding);
                }
            }

            @Override
            public int getLayoutId() {
                // Read on each call, so the layout id comes from the subclass every time and is
                // not cached in the adapter here.
                return BaseListFragment.this.getItemLayoutResId();
            }

            @Override
            public void bindItem(LDB binding, I item, int position) {
                Intrinsics.checkNotNullParameter(binding, "binding");
                // For a null item this call binds nothing into the row binding.
                if (item != null) {
                    BaseListFragment.this.bindItem(binding, item, position);
                }
            }
        };
        super.onCreate(bundle);
    }

    public final BindingListAdapter<LDB, I> getAdapter() {
        // Throws if called before onCreate has created the adapter.
        BindingListAdapter<LDB, I> bindingListAdapter = this.adapter;
        if (bindingListAdapter != null) {
            return bindingListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
