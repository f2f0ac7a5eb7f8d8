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
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    public List<I> items = new ArrayList<>();

    public abstract void bindItem(LDB ldb, I i, int i2);

    public abstract int getLayoutId();

    /**
     * Replaces the list by reference and sends no notify call, so the view updates only when the
     * caller notifies.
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
    public BindingViewHolder<LDB> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), getLayoutId(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026          false\n        )");
        return new BindingViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LDB> bindingViewHolder, int i) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        bindItem(bindingViewHolder.binding, this.items.get(i), i);
        // A new listener on every bind; ItemClickListener reads the holder's current position and
        // drops clicks whose index is out of range.
        bindingViewHolder.itemView.setOnClickListener(new ItemClickListener(this, i, bindingViewHolder));
    }

    /**
     * Does nothing by default; subclasses override it to handle clicks.
     */
    public void onItemClick(I i, int i2, LDB ldb) {
        Intrinsics.checkNotNullParameter(ldb, "binding");
    }
}
