/*
 * Inflates two data-binding layouts under a Material light theme and checks what their binding
 * expressions put on screen. The history row is bound to one item and flushed with
 * executePendingBindings. It is then bound to a different item, as a recycled row would be, and
 * must show nothing left over from the first. The wish chip is driven by an ObservableInt, so a
 * later set on that value must reach the view on the next flush without setCoinInfo being called
 * again.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.response.ResponseFortuneHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    /**
     * Inflation uses this themed context, so theme attributes that the layouts reference resolve
     * against the Material light theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_Light_NoActionBar);

    @Test
    public void inflatesHistoryRowIntoItsBindingAndBindsTheItem() {
        FortuneHistoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_fortune_history, null, false);
        binding.setFortuneHistory(new ResponseFortuneHistory(10, 1, true, false, false, false, "2 saat önce", "hand"));
        binding.executePendingBindings();

        assertEquals(context.getString(R.string.fortuneHand), binding.textFortuneType.getText().toString());
        assertEquals("2 saat önce", binding.textDescription.getText().toString());
        assertEquals(View.VISIBLE, binding.textBadge.getVisibility());
        assertEquals(View.GONE, binding.imageBadge.getVisibility());
        // getBinding on the root returns this same object, which shows that the inflated root is
        // tagged with its binding. That tag is how DataBindingUtil.getBinding finds the binding
        // from the view later.
        assertTrue(binding == DataBindingUtil.getBinding(binding.getRoot()));

        // The recycled row now shows a tarot reading, which has no icon of its own.
        binding.setFortuneHistory(new ResponseFortuneHistory(11, 1, true, false, false, false, "1 gün önce", "tarot"));
        binding.executePendingBindings();
        assertEquals(context.getString(R.string.fortuneTarot), binding.textFortuneType.getText().toString());
        // A null drawable shows that the icon set by the first bind was cleared, not kept.
        assertNull(binding.imageView.getDrawable());
    }

    @Test
    public void wishChipFollowsTheObservedSelection() {
        WishItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_wish_type_horizontal, null, false);
        ObservableInt selection = new ObservableInt(-1);
        binding.setCount(2);
        binding.setText("Aşk");
        binding.setCoinInfo(selection);
        binding.executePendingBindings();
        // The colour is captured while the selection is -1, which matches no count.
        int unselected = binding.labelView.getCurrentTextColor();

        selection.set(2);
        binding.executePendingBindings();

        assertEquals("Aşk", binding.labelView.getText().toString());
        assertEquals(context.getColor(R.color.white), unselected);
        // Setting the selection to 2, equal to the chip's count, turns the label from white to
        // black on the next flush.
        assertEquals(context.getColor(R.color.black), binding.labelView.getCurrentTextColor());
    }
}
