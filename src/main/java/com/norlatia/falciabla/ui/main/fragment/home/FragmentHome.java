/*
 * Shows the home screen: a banner ad above a horizontal pager of coffee types taken from the view
 * model. The view model is created lazily and kept in this fragment's own store, through
 * ViewModelStoreProvider wrapping FragmentProvider. The pager adapter is also built lazily, from
 * the fragment's context. setupViews ties these together, and a click on a non-preview item
 * navigates onward with its type in a Bundle under the key "type".
 */
package com.norlatia.falciabla.ui.main.fragment.home;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import app.ads.BannerAds;
import app.databinding.HomeBaseBinding;
import app.ui.home.CoffeeTypePagerAdapter;
import app.ui.home.HomeFragmentBase;

import com.lorlerex.view.ViewPagerFixed;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.enums.CoffeeType;
import com.norlatia.falciabla.model.subData.CoffeeTypeModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

public final class FragmentHome extends HomeFragmentBase<HomeBaseBinding, FragmentHomeViewModel> {

  public final int layoutId = R.layout.fragment_main;

  @Override
  public int getLayoutResId() {
    return layoutId;
  }

  /**
   * The null factory producer means the fragment's default view model factory builds it, and the
   * store is this fragment's own, so the view model is tied to the fragment rather than the
   * activity.
   */
  public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection
      .getOrCreateKotlinClass(FragmentHomeViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);

  /**
   * requireContext throws if the fragment is not attached, so the first getValue must come after
   * attachment, as it does in setupViews; later reads return the same adapter.
   */
  public final Lazy adapterLazy = LazyKt.lazy(new AdapterFactory());

  @Override
  public void setupViews() {
    // The banner loader gets only a weak reference, so it does not keep the activity alive;
    // requireActivity throws if the fragment is detached.
    WeakReference weakActivity = new WeakReference<>(requireActivity());
    FrameLayout frameLayout = getBinding().layoutBanner;
    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.layoutBanner");
    BannerAds.loadBanner(weakActivity, frameLayout);

    getBinding().setViewModel(getViewModel());

    // The adapter's items and click listener are set before the adapter is attached to the pager,
    // so the pager's first layout already sees the full list.
    CoffeeTypePagerAdapter adapter = (CoffeeTypePagerAdapter) adapterLazy.getValue();
    ArrayList<CoffeeTypeModel> coffeeTypes = getViewModel().getCoffeeTypes();
    Objects.requireNonNull(adapter);
    Intrinsics.checkNotNullParameter(coffeeTypes, "items");
    adapter.items = coffeeTypes;
    adapter.onItemClickListener = new CoffeeTypeClickListener();
    ViewPager viewPager = getBinding().viewPager;
    Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
    viewPager.setAdapter(adapter);
    ViewPagerFixed viewPagerFixed = getBinding().viewPager;
    Resources resources = viewPagerFixed.getResources();
    // getDimension returns pixels as a float and the cast truncates, so for example 16.8 px
    // becomes a 16 px gap between pages.
    viewPagerFixed.setPageMargin((int) resources.getDimension(R.dimen.pageMargin));
  }

  @Override
  public FragmentHomeViewModel getViewModel() {
    return (FragmentHomeViewModel) viewModelLazy.getValue();
  }

  // Creates the pager adapter lazily from the fragment's context.
  private final class AdapterFactory extends Lambda implements Function0 {

    AdapterFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      Context context = requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      return new CoffeeTypePagerAdapter(context);
    }
  }

  // Navigates to the send screen with the selected coffee type as argument.
  private final class CoffeeTypeClickListener extends Lambda implements Function1 {

    CoffeeTypeClickListener() {
      super(1);
    }

    @Override
    public Object invoke(Object o) {
      CoffeeTypeModel it = (CoffeeTypeModel) o;
      CoffeeType type;
      NavController navController;
      Intrinsics.checkNotNullParameter(it, "it");
      // Preview items are ignored; the listener still returns Unit to satisfy the Kotlin function
      // type.
      if (!it.isPreview()) {
        navController = NavHostFragment.findNavController(FragmentHome.this);
        type = it.getType();
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        // An enum is always Serializable, so one branch applies; the Parcelable branch wins if
        // CoffeeType also implements Parcelable. The key "type" is the same one
        // FragmentFortunePrefixViewModel.handleExtras reads.
        if (Parcelable.class.isAssignableFrom(CoffeeType.class)) {
          bundle.putParcelable("type", (Parcelable) (Object) type);
        } else if (Serializable.class.isAssignableFrom(CoffeeType.class)) {
          bundle.putSerializable("type", type);
        }

        navController.navigate(R.id.action_fragmentHome_to_send_fortune, bundle, null);
      }
      return Unit.INSTANCE;
    }
  }
}
