/*
 * Shows a list of strings as RecyclerView pages, one page per string. onCreateViewHolder inflates
 * the slide text layout into a BindingViewHolder. onBindViewHolder sets the string at the bound
 * position, and getItemCount returns the list size.
 */
package app.splash.request;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StringValueBinding;

import base.ui.adapter.BindingViewHolder;

import com.norlatia.falciabla.R;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SplashPagerAdapter extends RecyclerView.Adapter<BindingViewHolder<StringValueBinding>> {
    public final ArrayList<String> texts;

    @Override
    public BindingViewHolder<StringValueBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passes false for attachToParent because RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_slide_view_pager_text, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026      false\n            )");
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<StringValueBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position indexes texts directly, so it must stay below texts.size().
        holder.binding.setText(this.texts.get(position));
    }

    @Override
    public int getItemCount() {
        return this.texts.size();
    }

    /**
     * The list is kept by reference, not copied. The caller's later changes show up only once the
     * adapter is notified.
     */
    public SplashPagerAdapter(ArrayList<String> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.texts = items;
    }
}
