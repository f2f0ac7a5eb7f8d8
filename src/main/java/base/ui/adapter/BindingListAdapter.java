/*
 * Base RecyclerView adapter over a replaceable list of items, each shown through a data-binding
 * layout. Subclasses supply getLayoutId and bindItem. onCreateViewHolder inflates that layout into
 * a BindingViewHolder. onBindViewHolder fills the holder and attaches an ItemClickListener that
 * calls onItemClick for the clicked item. setItems only swaps the list reference.
 */
package base.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public abstract class BindingListAdapter<LDB extends ViewDataBinding, I> extends RecyclerView.Adapter<BindingViewHolder<LDB>> {
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    public List<I> items = new ArrayList<>();

    public abstract void bindItem(LDB binding, I item, int position);

    public abstract int getLayoutId();

    /**
     * Does not notify the RecyclerView, so rows reflect the new list only after a notify call.
     */
    public final void setItems(List<I> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override
    public BindingViewHolder<LDB> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passes false for attachToParent because RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026          false\n        )");
        return new BindingViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LDB> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position indexes items directly, so the list must hold at least position + 1 entries.
        bindItem(holder.binding, this.items.get(position), position);
        // A new listener on every bind; ItemClickListener reads the holder's current position and
        // drops clicks whose index is out of range.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, holder));
    }

    /**
     * Does nothing by default, so clicks have no effect unless a subclass overrides this.
     */
    public void onItemClick(I item, int position, LDB binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
    }
}
