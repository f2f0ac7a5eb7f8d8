/*
 * Binds the profile layout. The constructor resolves views by slot from mapBindings, clears the
 * tags of the bound views and requests the first bind. setViewModel and changes to the user object
 * set dirty bits under the instance lock and ask for a rebind. executeBindings later copies and
 * clears those bits, reads the user and token from the view model, and writes the image, coin,
 * full name and token views. The masks decide which of these views a given pass rewrites.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.response.ResponseUser;
import com.norlatia.falciabla.ui.main.fragment.profile.FragmentProfileViewModel;

import app.core.BindingAdapters;

/**
 * Binds the profile screen to FragmentProfileViewModel. Dirty bits: 0x1 means the user LiveData
 * changed, 0x2 means a new view model was set, and 0x4 means the initial full bind is pending.
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 4 are absent here, and those
     * are exactly the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // Each slot must match the bindings index cast in the private constructor. For example,
        // btnBuyFalpara maps to 7, which becomes the MaterialButton argument.
        viewIndexMap.put(R.id.layoutCoin, 5);
        viewIndexMap.put(R.id.textWallet, 6);
        viewIndexMap.put(R.id.btnBuyFalpara, 7);
        viewIndexMap.put(R.id.layoutShare, 8);
        viewIndexMap.put(R.id.imageShareStart, 9);
        viewIndexMap.put(R.id.textShareTitle, 10);
        viewIndexMap.put(R.id.imageShareEnd, 11);
        viewIndexMap.put(R.id.textSettings, 12);
        viewIndexMap.put(R.id.layoutNotification, 13);
        viewIndexMap.put(R.id.textNotificationTitle, 14);
        viewIndexMap.put(R.id.imageNotificationEnd, 15);
        viewIndexMap.put(R.id.layoutSSS, 16);
        viewIndexMap.put(R.id.textFAQTitle, 17);
        viewIndexMap.put(R.id.imageFAQEnd, 18);
        viewIndexMap.put(R.id.layoutSupport, 19);
        viewIndexMap.put(R.id.textSupportTitle, 20);
        viewIndexMap.put(R.id.imageSupportEnd, 21);
        viewIndexMap.put(R.id.layoutLogout, 22);
        viewIndexMap.put(R.id.textLogoutTitle, 23);
        viewIndexMap.put(R.id.imageLogoutEnd, 24);
    }

    /**
     * After this initializer, every read and write of the bits happens inside synchronized(this);
     * the constructor replaces the all-ones start.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 0, the outer layout. The superclass arguments do not include it, so it is kept here.
     */
    public final ConstraintLayout rootLayout;

    public ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 25 is one more than the highest slot, 24, that is used in viewIndexMap and in the casts
        // below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, null, viewIndexMap));
    }

    /**
     * The local field count of 1 matches the single registration slot, 0, that executeBindings
     * uses for the user object.
     */
    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Views are passed by position. Several neighbouring arguments share a type, so a
        // reordered argument still compiles but wires the wrong view.
        super(bindingComponent, view, 1,
            (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // imageProfile and the three text fields cleared below were set by the super call from
        // slots 1 to 4.
        this.imageProfile.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCoin.setTag(null);
        this.textToken.setTag(null);
        this.textFullName.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting value with only the initial-bind bit, so the first pass
        // evaluates every expression.
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        // Schedules a pass. With only 0x4 set, every mask in executeBindings matches, so all bound
        // views are written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is still set.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the initial-bind bit alone. This discards narrower pending bits, because
            // 0x4 already satisfies every mask in executeBindings().
            dirtyFlags = 0x4L;
        }
        // The next executeBindings pass consumes the reset bit.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user LiveData, is observed. Any other id reports no change.
        switch (localFieldId) {
            default:
                if (localFieldId != 0) {
                    return false;
                }
                // The object must be an ObservableField, or the cast throws.
                return onChangeUser((ObservableField) object, fieldId);
        }
    }
    private boolean onChangeUser(ObservableField UserObj, int fieldId) {
        // Only field id 0 of the user object marks the binding dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit selects only the 0x7 branches, so the image, coin and full name are
                    // rewritten.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves the binding unchanged.
        if (variableId == BR.viewModel) {
            // A value of another type under this id makes the cast throw; null is accepted.
            setViewModel((FragmentProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FragmentProfileViewModel ViewModel) {
        // A null model is allowed. Nothing can be read from it, so the pass shows coin "0", name
        // "null null" and a null token.
        this.mViewModel = ViewModel;
        // 0x2 falls inside both the 0x7 and 0x6 masks, so a new view model refreshes the user
        // views and the token view.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of this binding's viewModel property hear of the new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. Changes that arrive during the pass set fresh
        // bits instead of being wiped by the clear.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTokenValue = null;
        ObservableField UserObjLiveData = null;
        ResponseUser UserObjData = null;
        java.lang.String UserObjPhotoUrl = null;
        java.lang.Integer UserObjCoin = null;
        java.lang.String integerToStringUserObjCoi = null;
        java.lang.String UserObjFirstName = null;
        java.lang.String concatStringsUserObjFirst = null;
        java.lang.String UserObjLastName = null;
        java.lang.String concatStringsConcatStringsU = null;
        // Read once into a local, so the whole pass works with one model even if setViewModel runs
        // during it.
        FragmentProfileViewModel viewModel = mViewModel;

        // All three bits fall inside 0x7, so any pass with a pending bit re-reads the user.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.user
                    UserObjLiveData = viewModel.user;
                }
                // The token is read only for 0x2 or 0x4. The textToken update below uses the same
                // mask, so a user-only change (0x1) never writes the null default.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.token
                        viewModelTokenValue = viewModel.token;
                    }
                }
                // Registers field 0, which onFieldChange routes to onChangeUser. This happens even
                // when the view model or its user is null.
                updateRegistration(0, UserObjLiveData);

                // The field's current value may be null, which leaves every user-derived value at
                // its default. A non-ResponseUser value fails the cast.
                if (UserObjLiveData != null) {
                    // read viewModel.user value
                    UserObjData = (ResponseUser) UserObjLiveData.get();
                }

                if (UserObjData != null) {
                    UserObjPhotoUrl = UserObjData.getAvatar();
                    UserObjCoin = UserObjData.getCoin();
                    UserObjFirstName = UserObjData.getFirstName();
                    UserObjLastName = UserObjData.getLastName();
                }

            // With no user data, the coin, first name and last name all stay null. A null first or
            // last name becomes the text "null": first "x" with a null last name gives "x null".
            integerToStringUserObjCoi = String.valueOf(safeUnbox(UserObjCoin));

            // read (firstName) + (" ")
            concatStringsUserObjFirst = UserObjFirstName + " ";

            // read (firstName) + (" ") + (lastName)
            concatStringsConcatStringsU = concatStringsUserObjFirst + UserObjLastName;
        }
        // Uses the same mask as the read block, so only values computed in this pass are written.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageView imageView = this.imageProfile;
            // With no URL, the image view keeps whatever it already showed; only a console line is
            // printed.
            if (UserObjPhotoUrl == null || UserObjPhotoUrl.length() == 0) {
                System.out.println("Url is null or blank.");
            } else {
                // Glide request with full disk caching and a loading placeholder
                RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);
                Context context = imageView.getContext();
                // Glide replaces any earlier request on this view and draws the placeholder until
                // the image loads.
                Glide.with(imageView).asDrawable().load(UserObjPhotoUrl).placeholder(BindingAdapters.loadingDrawable(context)).apply(requestOptions).into(imageView);
            }
            // For example, coin 250 shows "250", while a null coin is unboxed to 0 and shows "0".
            TextViewBindingAdapter.setText(this.textCoin, integerToStringUserObjCoi);
            // Joined with one space: first name "A" and last name "B" show "A B".
            TextViewBindingAdapter.setText(this.textFullName, concatStringsConcatStringsU);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null token, from a null model, is passed to setText as is.
            TextViewBindingAdapter.setText(this.textToken, viewModelTokenValue);
        }
    }
}
