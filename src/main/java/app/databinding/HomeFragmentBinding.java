/*
 * Binds the home screen to a FragmentHomeViewModel, showing a greeting, the user's first name and
 * a coin balance. setViewModel marks the model dirty, and executeBindings reads the model's
 * observable user data, re-registers slot 0 on it so later changes to that field mark this binding
 * dirty, and writes the texts. Changing the user data refreshes name and balance only, while a new
 * view model or a full refresh also refreshes the greeting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorlerex.view.ViewPagerFixed;
import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.response.ResponseUser;
import com.norlatia.falciabla.ui.main.fragment.home.FragmentHomeViewModel;
import com.google.android.material.textview.MaterialTextView;

public class HomeFragmentBinding extends HomeBaseBinding
{
  /**
   * The root, header, name and balance take slots 0 to 3 with no entries here. The ids listed fill
   * slots 4 to 7 and must match the casts in the constructor.
   */
  public static final SparseIntArray viewIndices;
  /**
   * Bits: 1 is the user data field, 2 is the view model, 4 is a full refresh.
   */
  public long dirtyFlags = -1;
  public final ConstraintLayout layoutRoot;
  public final MaterialTextView textHeader;

  public HomeFragmentBinding(final DataBindingComponent bindingComponent, final View root)
  {
    // Eight slots: the four views without ids in viewIndices are located through their binding
    // tags, the rest by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, HomeFragmentBinding.viewIndices));
  }

  // The views of the layout are mapped once and handed over by index
  private HomeFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
  {
    // Slot numbers must agree with viewIndices and the tags: 2 is the name, 3 the balance, 4 to 7
    // the guideline, icon, pager and banner.
    super(bindingComponent, root, 1, (Guideline) bindings[4], (AppCompatImageView) bindings[5],
            (FrameLayout) bindings[7], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2],
            (ViewPagerFixed) bindings[6]);
    this.layoutRoot = (ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.textHeader = (MaterialTextView) bindings[1];
    this.textHeader.setTag(null);
    this.textBalance.setTag(null);
    this.textName.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Start with only the full-refresh bit so the first pass writes all three texts.
      this.dirtyFlags = 4L;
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
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable)
  {
    if (variableId == BR.viewModel) {
      setViewModel((FragmentHomeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
  {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelUserData((ObservableField) object, fieldId);
      default:
        return false;
    }
  }

  /**
   * Field id 0 is the whole-value change of the ObservableField, meaning a new ResponseUser was
   * set.
   */
  private boolean onChangeViewModelUserData(final ObservableField userData, final int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(final FragmentHomeViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public void executeBindings()
  {
    final String greeting;
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final FragmentHomeViewModel viewModel = this.viewModel;
    String firstName;
    String amount;

    // Mask 0x7 is any change at all, since name and balance depend on both the model and its user
    // data.
    if ((dirtyFlags & 0x7L) != 0x0L) {
      final ObservableField userData;
      if (viewModel != null) {
        userData = viewModel.getUserData();
      } else {
        userData = null;
      }

      // Re-registering on every pass keeps slot 0 pointed at the current model's user data; with a
      // null model the slot is cleared.
      updateRegistration(0, userData);
      final ResponseUser responseUser;
      if (userData != null) {
        responseUser = (ResponseUser) userData.get();
      } else {
        responseUser = null;
      }
      final Integer coin;
      if (responseUser != null) {
        coin = responseUser.getCoin();
        firstName = responseUser.getFirstName();
      } else {
        firstName = null;
        coin = null;
      }
      // With coin 120 the balance reads 120, a line break and Falpara; when there is no user, coin
      // is null and Java string concatenation writes the word null in its place.
      amount = coin + "\nFalpara";
    } else {
      firstName = null;
      amount = null;
    }
    // Mask 0x6 leaves out the user-data bit, so a change to the user alone does not reread the
    // greeting.
    if ((dirtyFlags & 0x6L) != 0x0L && viewModel != null) {
      greeting = viewModel.getGreeting();
    } else {
      greeting = null;
    }
    if ((dirtyFlags & 0x6L) != 0x0L) {
      TextViewBindingAdapter.setText(this.textHeader, greeting);
    }
    if ((dirtyFlags & 0x7L) != 0x0L) {
      TextViewBindingAdapter.setText(this.textBalance, amount);
      TextViewBindingAdapter.setText(this.textName, firstName);
    }
  }

  static {
    // Only the four views that are found by id are listed; the other slots come from binding tags.
    viewIndices = new SparseIntArray();
    HomeFragmentBinding.viewIndices.put(R.id.guideLineTop, 4);
    HomeFragmentBinding.viewIndices.put(R.id.imageCoinIcon, 5);
    HomeFragmentBinding.viewIndices.put(R.id.viewPager, 6);
    HomeFragmentBinding.viewIndices.put(R.id.layoutBanner, 7);
  }
}
