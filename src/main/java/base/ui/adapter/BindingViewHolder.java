package base.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
public class BindingViewHolder<LDB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final LDB binding;

    public BindingViewHolder(LDB binding) {
        // binding.getRoot() is read before the check below, so a null binding fails here first.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
