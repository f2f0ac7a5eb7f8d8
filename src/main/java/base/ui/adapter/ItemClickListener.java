package base.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Reads the holder's position at click time, so a row shifted by an insert or removal without a
 * rebind still reaches its own item.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final BindingListAdapter adapter;
    public final BindingViewHolder holder;
    public final int position;

    public ItemClickListener(BindingListAdapter adapter, int position, BindingViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position = this.holder.getAdapterPosition();
        // Ignore clicks whose position no longer fits the current item list
        if (this.adapter.items.size() > position && position >= 0) {
            Object item = this.adapter.items.get(position);
            ViewDataBinding binding = this.holder.binding;
            // Passes the holder's binding so the handler can update the clicked row directly.
            this.adapter.onItemClick(item, position, binding);
        }
    }
}
