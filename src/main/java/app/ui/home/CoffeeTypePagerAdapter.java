package app.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.CoffeeTypeItemBinding;

import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.subData.CoffeeTypeModel;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Each page is the root view of a freshly inflated binding, and that view is also the page's key
 * object.
 */
public final class CoffeeTypePagerAdapter extends PagerAdapter {

  public final Context context;

  public LayoutInflater inflater;

  public ArrayList<CoffeeTypeModel> items;

  public Function1<? super CoffeeTypeModel, Unit> onItemClickListener;

  public CoffeeTypePagerAdapter(final Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    // Starts empty, so getCount() reports 0 pages until items is filled.
    this.items = new ArrayList<>();
    LayoutInflater inflater = LayoutInflater.from(this.context);
    Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(context)");
    this.inflater = inflater;
  }

  //region Override Block: PagerAdapter
  @Override
  public float getPageWidth(final int position) {
    return 0.6f;
  }

  @Override
  public int getCount() {
    return this.items.size();
  }

  @Override
  public boolean isViewFromObject(final View view, final Object object) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(object, "object");
    // A page is its own key: instantiateItem returns the root view, so a view matches only the exact object
    // instantiateItem handed out.
    return Intrinsics.areEqual(view, object);
  }

  @Override
  public Object instantiateItem(final ViewGroup container, final int position) {
    Intrinsics.checkNotNullParameter(container, "container");
    CoffeeTypeItemBinding binding = (CoffeeTypeItemBinding) DataBindingUtil.inflate(this.inflater,
      R.layout.item_slide_view_pager_home_coffee_type,
      container,
      false);
    Intrinsics.checkNotNullExpressionValue(binding, "binding");
    // The inflate above passes false for attaching, so this addView is the only attach.
    // destroyItem later removes the view.
    container.addView(binding.getRoot());
    binding.getRoot().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        Function1 listener = CoffeeTypePagerAdapter.this.onItemClickListener;
        // With no listener set, clicks on the page are ignored.
        if (listener != null) {
          // Looks the item up by the position captured when the page was built, not by the item
          // itself.
          listener.invoke(CoffeeTypePagerAdapter.this.items.get(position));
        }
      }
    });
    binding.setCoffeeType(this.items.get(position));
    binding.imageView.setImageResource(this.items.get(position).getBackground());
    View view = binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
    return view;
  }

  @Override
  public void destroyItem(final ViewGroup container,
                final int position,
                final Object object) {
    Intrinsics.checkNotNullParameter(container, "container");
    Intrinsics.checkNotNullParameter(object, "object");
    // object is always the root view that instantiateItem returned, so the cast holds.
    container.removeView((View) object);
  }
  //endregion Override Block: PagerAdapter
}
