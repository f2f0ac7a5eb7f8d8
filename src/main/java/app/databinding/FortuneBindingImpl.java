/*
 * Fills the fortune layout from a ResponseFortune. setFortune stores the response, sets bit 0x1
 * and requests a rebind. Later, executeBindings reads the time description and the two content
 * texts and writes them to the subtitle, title and description views. mDirtyFlags links the two
 * steps, with 0x1 for a new response and 0x2 for a full invalidate. Each method reads or writes it
 * under the object's lock. Nothing is observed, so new data reaches the views only through
 * setFortune or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;

public class FortuneBindingImpl extends FortuneBinding {
  /**
   * Slots 4 to 7 hold textTitle, progressManager, layoutBanner and btnSave, which are located by
   * id. The progressManager view becomes the progressLayout field.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set until the constructor replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textTitle, 4);
    sViewsWithIds.put(R.id.progressManager, 5);
    sViewsWithIds.put(R.id.layoutBanner, 6);
    sViewsWithIds.put(R.id.btnSave, 7);
  }

  public FortuneBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: 0 to 3 are the root and the three bound text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FortuneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.FrameLayout) bindings[6]
        , (com.lorlerex.view.progressManager.ProgressConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    this.subtitleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // The first pass is scheduled right away, so the three text views get null text before any
      // response arrives.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setFortune(com.norlatia.falciabla.model.response.ResponseFortune Fortune) {
    // The field is written first so that the rebind requested afterwards reads this response.
    this.mFortune = Fortune;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fortune);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.fortune) {
      setFortune((com.norlatia.falciabla.model.response.ResponseFortune) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the local field count passed to the base class is 0 and no observable
    // is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags in one locked step keeps a setFortune that lands during the
      // view writes from being lost.
      mDirtyFlags = 0;
    }
    com.norlatia.falciabla.model.response.ResponseFortune fortune = mFortune;
    java.lang.String fortuneFortuneDescription = null;
    java.lang.String fortuneFortuneContentContent1 = null;
    java.lang.String fortuneFortuneContentContent2 = null;
    com.norlatia.falciabla.model.subData.FortuneContent fortuneFortuneContent = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null response every string stays null, and all three views get null text.
        if (fortune != null) {
          // read fortune.timeDescription
          fortuneFortuneDescription = fortune.getTimeDescription();
          // read fortune.fortuneContent
          fortuneFortuneContent = fortune.getFortuneContent();
        }


        // Checked separately because a response may carry no fortuneContent. Example:
        // timeDescription set but content null fills only subtitleText and sets title and
        // description to null.
        if (fortuneFortuneContent != null) {
          // read fortune.fortuneContent.content1
          fortuneFortuneContentContent1 = fortuneFortuneContent.getContent1();
          // read fortune.fortuneContent.content2
          fortuneFortuneContentContent2 = fortuneFortuneContent.getContent2();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, fortuneFortuneContentContent1);
      TextViewBindingAdapter.setText(this.descriptionText, fortuneFortuneContentContent2);
      TextViewBindingAdapter.setText(this.subtitleText, fortuneFortuneDescription);
    }
  }
}
