/*
 * ViewPager2 adapter that serves pages directly from a fragment list: the item count is the list
 * size, and each position returns the stored fragment.
 */
package app.product;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class ProductPagerAdapter extends FragmentStateAdapter {
    /**
     * Starts empty, so the pager shows pages only once fragments are added here; an out-of-range
     * position throws IndexOutOfBoundsException.
     */
    public final ArrayList<Fragment> fragments;

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    public ProductPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = new ArrayList();
    }
}
