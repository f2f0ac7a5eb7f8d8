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

import i.h_2;
import i.m.b.l_2;
import i.m.c.k_2;

import java.util.ArrayList;

/**
 * Each page is the root view of a freshly inflated binding, and that view is also the page's key
 * object.
 */
public final class CoffeeTypePagerAdapter extends a {

  public final Context context;

  public LayoutInflater inflater;

  public ArrayList<CoffeeTypeModel> items;

  public l_2<? super CoffeeTypeModel, h_2> onItemClickListener;

  public CoffeeTypePagerAdapter(final Context context) {
    k_2.e(context, "context");
    this.context = context;
    // Starts empty, so b() reports 0 pages until items is filled.
    this.items = new ArrayList<>();
    LayoutInflater from = LayoutInflater.from(this.context);
    k_2.d(from, "LayoutInflater.from(context)");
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
    k_2.e(view, "view");
    k_2.e(object, "object");
    // A page is its own key: d returns the root view, so a view matches only the exact object d
    // handed out.
    return k_2.a(view, object);
  }

  @Override
  public Object d(final ViewGroup container, final int position) {
    k_2.e(container, "container");
    CoffeeTypeItemBinding binding = (CoffeeTypeItemBinding) f_2.c(this.inflater,
      R.layout.item_slide_view_pager_home_coffee_type,
      container,
      false);
    k_2.d(binding, "binding");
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
    k_2.d(view, "binding.root");
    return view;
  }

  @Override
  public void a(final ViewGroup container,
                final int position,
                final Object object) {
    k_2.e(container, "container");
    k_2.e(object, "object");
    // object is always the root view that d returned, so the cast holds.
    container.removeView((View) object);
  }
  //endregion Override Block: PagerAdapter
}
