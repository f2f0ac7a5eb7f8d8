/*
 * Binds a rounded chip with one label to a text, a count and an observed coin amount. The setters
 * and the observer callback only set bits in dirtyFlags and call requestRebind, and
 * executeBindings later copies and clears those bits and pushes only the affected values into the
 * views. The chip is filled with black text when the count equals the coin amount, and bordered
 * with white text otherwise. All access to dirtyFlags happens under the binding's own lock, so a
 * setter called from another thread cannot lose a bit that executeBindings is clearing.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;

public class ChipBinding extends WishItemBinding
{
  /**
   * Bits: 1 is coinInfo, 2 is text, 4 is count, 8 is a full refresh; the -1 from the initializer
   * is replaced by 8 in the constructor.
   */
  public long dirtyFlags = -1;
  public final ConstraintLayout layoutRoot;
  public final ConstraintLayout layoutBackground;

  public ChipBinding(final DataBindingComponent bindingComponent, final View root)
  {
    // Three views are collected: slot 0 is the root layout, 1 the background layout and 2 the
    // label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  // The views of the layout are mapped once and handed over by index
  private ChipBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
  {
    // One local field slot is reserved, slot 0, which is the registration that observes coinInfo.
    super(bindingComponent, root, 1, (AppCompatTextView) bindings[2]);
    this.layoutRoot = (ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.layoutBackground = (ConstraintLayout) bindings[1];
    this.layoutBackground.setTag(null);
    this.labelView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Start with only the full-refresh bit so the first executeBindings applies every value.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable)
  {
    if (variableId == BR.count) {
      setCount((Integer) variable);
    } else if (variableId == BR.text) {
      setText((String) variable);
    } else if (variableId == BR.coinInfo) {
      setCoinInfo((ObservableInt) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
  {
    switch (localFieldId) {
      case 0:
        return onChangeCoinInfo((ObservableInt) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeCoinInfo(final ObservableInt coinInfo, final int fieldId)
  {
    // Field id 0 is the whole-value change an ObservableInt reports, so any new amount marks
    // coinInfo dirty and returns true to ask for a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setCount(final Integer count)
  {
    this.count = count;
    synchronized (this) {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.count);
    requestRebind();
  }

  @Override
  public void setText(final String text)
  {
    this.text = text;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.text);
    requestRebind();
  }

  @Override
  public void setCoinInfo(final ObservableInt coinInfo)
  {
    // Registering slot 0 before storing the field moves the observer off the previous
    // ObservableInt, so changes to a replaced object no longer mark this chip dirty.
    updateRegistration(0, coinInfo);
    this.coinInfo = coinInfo;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.coinInfo);
    requestRebind();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final String text = this.text;
    final Integer count = this.count;
    Drawable fillBorder = null;
    final ObservableInt coinInfo = this.coinInfo;
    int textColor = 0;
    // Mask 0xD covers coinInfo, count and a full refresh, the inputs of the comparison; a null
    // count or null coinInfo counts as 0, so count 5 with amount 5 takes the fill branch, and
    // count 5 with null coinInfo takes the border branch.
    if ((dirtyFlags & 0xDL) != 0x0L) {
      final boolean equals = safeUnbox(count) == ((coinInfo != null) ? coinInfo.get() : 0);
      if (equals) {
        dirtyFlags |= 0x20L | 0x80L;
      } else {
        dirtyFlags |= 0x10L | 0x40L;
      }
      int drawableRes;
      if (equals) {
        drawableRes = R.drawable.background_fill_radius;
      } else {
        drawableRes = R.drawable.background_border_radius;
      }
      fillBorder = AppCompatResources.getDrawable(this.layoutBackground.getContext(), drawableRes);
      int colorRes;
      if (equals) {
        colorRes = R.color.black;
      } else {
        colorRes = R.color.white;
      }
      textColor = getColorFromResource(this.labelView, colorRes);
    }
    // Mask 0xA is text or a full refresh, so a count change alone leaves the label text untouched.
    if ((dirtyFlags & 0xAL) != 0L) {
      TextViewBindingAdapter.setText(this.labelView, text);
    }
    if ((dirtyFlags & 0xDL) != 0L) {
      this.labelView.setTextColor(textColor);
      this.layoutBackground.setBackground(fillBorder);
    }
  }
}
