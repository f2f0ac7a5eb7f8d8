package app.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.CoffeeTypeItemBinding;

import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.subData.CoffeeTypeModel;

import e.e0.a.a;
import e.l.f_2;

import kotlin.Unit;
import i.m.b.l_2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Each page is the root view of a freshly inflated binding, and that view is also the page's key
 * object.
 */
public final class CoffeeTypePagerAdapter extends a {

  public final Context context;

  public LayoutInflater inflater;

  public ArrayList<CoffeeTypeModel> items;

  public l_2<? super CoffeeTypeModel, Unit> onItemClickListener;

  public CoffeeTypePagerAdapter(final Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    // Starts empty, so b() reports 0 pages until items is filled.
    this.items = new ArrayList<>();
    LayoutInflater from = LayoutInflater.from(this.context);
    Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(context)");
    this.inflater = from;
  }

  //region Override Block: PagerAdapter
  @Override
  public float c(final int position) {
    return 0.6f;
  }

  @Override
  public int b() {
    return this.items.size();
  }

  @Override
  public boolean e(final View view, final Object object) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(object, "object");
    // A page is its own key: d returns the root view, so a view matches only the exact object d
    // handed out.
    return Intrinsics.areEqual(view, object);
  }

  @Override
  public Object d(final ViewGroup container, final int position) {
    Intrinsics.checkNotNullParameter(container, "container");
    CoffeeTypeItemBinding binding = (CoffeeTypeItemBinding) f_2.c(this.inflater,
      R.layout.item_slide_view_pager_home_coffee_type,
      container,
      false);
    Intrinsics.checkNotNullExpressionValue(binding, "binding");
    // The inflate above passes false for attaching, so this addView is the only attach. a later
    // removes the view.
    container.addView(binding.r);
    binding.r.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        l_2 listener = CoffeeTypePagerAdapter.this.onItemClickListener;
        // With no listener set, clicks on the page are ignored.
        if (listener != null) {
          // Looks the item up by the position captured when the page was built, not by the item
          // itself.
          Object invoke = listener.k(CoffeeTypePagerAdapter.this.items.get(position));
        }
      }
    });
    binding.setCoffeeType(this.items.get(position));
    binding.imageView.setImageResource(this.items.get(position).getBackground());
    View view = binding.r;
    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
    return view;
  }

  @Override
  public void a(final ViewGroup container,
                final int position,
                final Object object) {
    Intrinsics.checkNotNullParameter(container, "container");
    Intrinsics.checkNotNullParameter(object, "object");
    // object is always the root view that d returned, so the cast holds.
    container.removeView((View) object);
  }
  //endregion Override Block: PagerAdapter
}
