/*
 * Maps a layout resource id to the binding class that wraps its inflated root. getDataBinder looks
 * the id up in ROOT_TAGS, checks that the root view carries exactly that tag, then builds that
 * layout's binding. getLayoutId runs the table backwards from tag to id, and convertBrIdToString
 * turns a BR id back into its variable name. ROOT_TAGS and the switch must list the same layouts.
 */
package com.norlatia.falciabla;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CardMenuBindingImpl;
import app.databinding.ChipBinding;
import app.databinding.CoffeeTypeItemBindingImpl;
import app.databinding.FortuneBindingImpl;
import app.databinding.FortuneHistoryItemBinding;
import app.databinding.FragmentFortunePrefixBindingImpl;
import app.databinding.FragmentFortuneSendBindingImpl;
import app.databinding.FragmentFortuneShareBindingImpl;
import app.databinding.HomeFragmentBinding;
import app.databinding.ImageViewBinding;
import app.databinding.IntroBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.NotificationSettingBinding;
import app.databinding.ProductFragmentBinding;
import app.databinding.ProductItemBindingImpl;
import app.databinding.ProfileFragmentBindingImpl;
import app.databinding.ProgressListBindingImpl;
import app.databinding.TitleListBinding;
import app.databinding.TitleTextBindingImpl;
import app.databinding.ToolbarBinding;
import app.databinding.UserInfoItemBindingImpl;
import app.databinding.UserInfoSheetBindingImpl;
import app.databinding.VideoIntroBinding;
import app.databinding.VideoIntroCompactBinding;

/**
 * The app's layout-to-binding table. A layout's root view carries the tag "layout/<name>_0", which
 * is checked before its binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout id to expected root tag, filled once when the class loads; its initial capacity fits
   * the 24 entries below.
   */
  private static final SparseArray<String> ROOT_TAGS = new SparseArray<>(24);

  static {
    ROOT_TAGS.put(R.layout.activity_login, "layout/activity_login_0");
    ROOT_TAGS.put(R.layout.activity_main, "layout/activity_main_0");
    ROOT_TAGS.put(R.layout.activity_repair, "layout/activity_repair_0");
    ROOT_TAGS.put(R.layout.activity_splash, "layout/activity_splash_0");
    ROOT_TAGS.put(R.layout.bottomsheet_dialog_notification_settings, "layout/bottomsheet_dialog_notification_settings_0");
    ROOT_TAGS.put(R.layout.bottomsheet_dialog_user_info, "layout/bottomsheet_dialog_user_info_0");
    ROOT_TAGS.put(R.layout.fragment_fortune_detail, "layout/fragment_fortune_detail_0");
    ROOT_TAGS.put(R.layout.fragment_fortune_prefix, "layout/fragment_fortune_prefix_0");
    ROOT_TAGS.put(R.layout.fragment_fortune_send, "layout/fragment_fortune_send_0");
    ROOT_TAGS.put(R.layout.fragment_fortune_share, "layout/fragment_fortune_share_0");
    ROOT_TAGS.put(R.layout.fragment_history, "layout/fragment_history_0");
    ROOT_TAGS.put(R.layout.fragment_main, "layout/fragment_main_0");
    ROOT_TAGS.put(R.layout.fragment_product, "layout/fragment_product_0");
    ROOT_TAGS.put(R.layout.fragment_product_buy, "layout/fragment_product_buy_0");
    ROOT_TAGS.put(R.layout.fragment_product_win, "layout/fragment_product_win_0");
    ROOT_TAGS.put(R.layout.fragment_profile, "layout/fragment_profile_0");
    ROOT_TAGS.put(R.layout.item_fortune_history, "layout/item_fortune_history_0");
    ROOT_TAGS.put(R.layout.item_image_cup_horizontal, "layout/item_image_cup_horizontal_0");
    ROOT_TAGS.put(R.layout.item_product, "layout/item_product_0");
    ROOT_TAGS.put(R.layout.item_slide_view_pager_home_coffee_type, "layout/item_slide_view_pager_home_coffee_type_0");
    ROOT_TAGS.put(R.layout.item_slide_view_pager_text, "layout/item_slide_view_pager_text_0");
    ROOT_TAGS.put(R.layout.item_user_info_horizontal, "layout/item_user_info_horizontal_0");
    ROOT_TAGS.put(R.layout.item_wish_type_horizontal, "layout/item_wish_type_horizontal_0");
    ROOT_TAGS.put(R.layout.layout_toolbar, "layout/layout_toolbar_0");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table returns null before the view is touched, leaving that layout to
    // any other mapper.
    String rootTag = ROOT_TAGS.get(layoutId);
    if (rootTag == null) {
      return null;
    }
    // This is the view's plain tag, the one the layout's root tag attribute sets.
    Object tag = view.getTag();
    // A known layout whose root has no tag fails outright rather than returning null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Tags compare with String.equals, so a tag object of another type never matches. The message
    // strips the 7-character prefix and the trailing _0: for layout/activity_main_0, substring(7,
    // 22 - 2) gives activity_main.
    if (!rootTag.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + rootTag.substring(7, rootTag.length() - 2) + " is invalid. Received: " + tag);
    }
    // Each case must pair with a ROOT_TAGS entry. A layout added to the table but not here passes
    // the tag check and then returns null from the default.
    switch (layoutId) {
      case R.layout.activity_login: return new IntroBindingImpl(component, view);
      case R.layout.activity_main: return new MainActivityBindingImpl(component, view);
      case R.layout.activity_repair: return new VideoIntroBinding(component, view);
      case R.layout.activity_splash: return new VideoIntroCompactBinding(component, view);
      case R.layout.bottomsheet_dialog_notification_settings: return new NotificationSettingBinding(component, view);
      case R.layout.bottomsheet_dialog_user_info: return new UserInfoSheetBindingImpl(component, view);
      case R.layout.fragment_fortune_detail: return new FortuneBindingImpl(component, view);
      case R.layout.fragment_fortune_prefix: return new FragmentFortunePrefixBindingImpl(component, view);
      case R.layout.fragment_fortune_send: return new FragmentFortuneSendBindingImpl(component, view);
      case R.layout.fragment_fortune_share: return new FragmentFortuneShareBindingImpl(component, view);
      case R.layout.fragment_history: return new TitleListBinding(component, view);
      case R.layout.fragment_main: return new HomeFragmentBinding(component, view);
      case R.layout.fragment_product: return new ProductFragmentBinding(component, view);
      case R.layout.fragment_product_buy: return new ProgressListBindingImpl(component, view);
      case R.layout.fragment_product_win: return new CardMenuBindingImpl(component, view);
      case R.layout.fragment_profile: return new ProfileFragmentBindingImpl(component, view);
      case R.layout.item_fortune_history: return new FortuneHistoryItemBinding(component, view);
      case R.layout.item_image_cup_horizontal: return new ImageViewBinding(component, view);
      case R.layout.item_product: return new ProductItemBindingImpl(component, view);
      case R.layout.item_slide_view_pager_home_coffee_type: return new CoffeeTypeItemBindingImpl(component, view);
      case R.layout.item_slide_view_pager_text: return new TitleTextBindingImpl(component, view);
      case R.layout.item_user_info_horizontal: return new UserInfoItemBindingImpl(component, view);
      case R.layout.item_wish_type_horizontal: return new ChipBinding(component, view);
      case R.layout.layout_toolbar: return new ToolbarBinding(component, view);
      default: return null;
    }
  }

  /**
   * No layout has a merge root, so none binds several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Linear scan over the table's values. For a tag that matches no entry, including a null tag,
    // the loop ends and 0 is returned, which is never a valid resource id.
    for (int i = 0; i < ROOT_TAGS.size(); i++) {
      if (ROOT_TAGS.valueAt(i).equals(tag)) {
        // Returns the first match; the tags in the table are distinct, so there is at most one.
        return ROOT_TAGS.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Index equals the BR constant, so names[3] is coinCount, matching BR.coinCount = 3. The array
    // is rebuilt on every call.
    String[] names = {"_all", "buttonModel", "coffeeType", "coinCount", "coinInfo", "count", "fortune",
        "fortuneHistory", "model", "product", "text", "userInfo", "viewModel"};
    // Negative ids and ids from 13 up fall outside the 13 names and return null instead of
    // throwing.
    return id >= 0 && id < names.length ? names[id] : null;
  }
}
