/*
 * List adapter for the wish-type choices on the fortune-send screen. Each item pairs a string with
 * a string resource id, and taps toggle a single selection index stored in the view model.
 */
package app.fortune.send;

import app.databinding.WishItemBinding;

import base.ui.adapter.BindingListAdapter;

import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;

import kotlin.Pair;

public final class WishTypeAdapter extends BindingListAdapter<WishItemBinding, Pair<String, Integer>> {

  public final FragmentFortuneSend fragment;

  @Override
  public int getLayoutId() {
    return R.layout.item_wish_type_horizontal;
  }

  @Override
  public void onItemClick(Pair<String, Integer> item, int position, WishItemBinding itemViewBinding) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewBinding, "binding");
    // Same toggle rule as the user-info rows: tapping the selected position stores -1, and any
    // other position is stored as is. For example, tapping 1 twice gives 1, then -1.
    int selectedItemPosition = fragment.getViewModel().getWishSelection().get();
    if (selectedItemPosition == position)
      selectedItemPosition = -1;
    else
      selectedItemPosition = position;
    fragment.getViewModel().getWishSelection().set(selectedItemPosition);
  }

  @Override
  public void bindItem(WishItemBinding itemViewBinding, Pair<String, Integer> pair, int position) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewBinding, "binding");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "item");
    // Each row gets its position as count, its label from the pair's resource id, and the same
    // shared selection holder.
    itemViewBinding
      .setCount(position);
    itemViewBinding
      .setText(fragment.getString(pair.getSecond()));
    itemViewBinding
      .setCoinInfo(fragment.getViewModel().getWishSelection());
  }

  public WishTypeAdapter(FragmentFortuneSend fragment) {
    this.fragment = fragment;
  }

}
