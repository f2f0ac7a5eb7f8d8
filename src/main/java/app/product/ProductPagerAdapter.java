package app.product;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import e.n.b.r;
import e.r.h_2;

import java.util.ArrayList;

/**
 * The page count follows the fragments list, which starts empty. Pages appear only after callers
 * add to it.
 */
public final class ProductPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    public ProductPagerAdapter(r fragmentManager, h_2 lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = new ArrayList();
    }
}
