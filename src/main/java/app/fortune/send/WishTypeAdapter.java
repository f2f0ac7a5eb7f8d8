package app.fortune.send;

import androidx.databinding.ViewDataBinding;

import app.databinding.WishItemBinding;

import base.ui.adapter.BindingListAdapter;

import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;

public final class WishTypeAdapter extends BindingListAdapter {

  public final FragmentFortuneSend fragment;

  @Override
  public int getLayoutId() {
    return R.layout.item_wish_type_horizontal;
  }

  @Override
  public void onItemClick(Object o, int position, ViewDataBinding binding) {
    i.d_2 item = (i.d_2) o;
    WishItemBinding itemViewBinding = (WishItemBinding) binding;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewBinding, "binding");
    // Tapping the selected item clears the selection to -1, and tapping another selects it, so at
    // most one wish is selected.
    int selectedItemPosition = fragment.getViewModel().wishSelection.selectedPosition;
    if (selectedItemPosition == position)
      selectedItemPosition = -1;
    else
      selectedItemPosition = position;
    fragment.getViewModel().wishSelection.setSelected(selectedItemPosition);
  }

  @Override
  public void bindItem(ViewDataBinding binding, Object item, int position) {
    WishItemBinding itemViewBinding = (WishItemBinding) binding;
    i.d_2 pair = (i.d_2) item;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewBinding, "binding");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "item");
    itemViewBinding
      .setCount(position);
    itemViewBinding
      .setText(fragment.E(((Number) pair.h).intValue()));
    // Every row binds the same selection object.
    itemViewBinding
      .setCoinInfo(fragment.getViewModel().wishSelection);
  }

  public WishTypeAdapter(FragmentFortuneSend fragment) {
    this.fragment = fragment;
  }

}
