package base.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps the position from bind time. If items change without a rebind, a click can reach a
 * different item.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final BindingListAdapter adapter;
    public final BindingViewHolder holder;
    public final int position;

    public ItemClickListener(BindingListAdapter bindingListAdapter, int i, BindingViewHolder bindingViewHolder) {
        this.adapter = bindingListAdapter;
        this.position = i;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Ignore clicks whose position no longer fits the current item list
        if (this.adapter.items.size() > this.position && this.position >= 0) {
            BindingListAdapter bindingListAdapter = this.adapter;
            Object obj = bindingListAdapter.items.get(this.position);
            int i = this.position;
            ViewDataBinding binding = this.holder.binding;
            // Passes the holder's binding so the handler can update the clicked row directly.
            bindingListAdapter.onItemClick(obj, i, binding);
        }
    }
}
