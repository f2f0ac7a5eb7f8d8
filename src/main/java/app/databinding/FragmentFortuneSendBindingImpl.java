/*
 * Binds the fortune-send screen: the editor's avatar goes into imageView, the editor's first name
 * into textEditorName, and the model's fortune count, as "N Falpara", into textCoinValue.
 * mDirtyFlags uses bit 1 for a change in the registered fortuneCount ObservableInt, bit 2 for a
 * new model, and bit 4 for invalidate-all. setModel, invalidateAll and onFieldChange only set bits
 * and request a rebind. executeBindings recomputes the editor name and avatar only when bit 2 or 4
 * is set, and it recomputes the coin text on any bit. While computing, it re-registers the current
 * fortuneCount in slot 0 so that later changes come back through onFieldChange.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norlatia.falciabla.App;
import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.response.ResponseEditor;
import com.norlatia.falciabla.model.response.ResponseHomeSettings;
import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSendViewModel;

import app.core.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

public class FragmentFortuneSendBindingImpl extends FragmentFortuneSendBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids cover the views with no binding expression, slots 4 to 15; slots 1 to 3 are
        // the bound views, found by their binding tags.
        sViewsWithIds.put(R.id.guideLineTop, 4);
        sViewsWithIds.put(R.id.textFortuneEditorTitle, 5);
        sViewsWithIds.put(R.id.textFortuneEditorDetail, 6);
        sViewsWithIds.put(R.id.textUserInfoTitle, 7);
        sViewsWithIds.put(R.id.recyclerViewUserInfo, 8);
        sViewsWithIds.put(R.id.textCupTitle, 9);
        sViewsWithIds.put(R.id.recyclerViewCup, 10);
        sViewsWithIds.put(R.id.textWishTitle, 11);
        sViewsWithIds.put(R.id.recyclerViewWishTitle, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
        sViewsWithIds.put(R.id.textButtonContent, 14);
        sViewsWithIds.put(R.id.layoutCoin, 15);
    }
    public final ConstraintLayout layout;
    public long mDirtyFlags = -1L;
    public final AppCompatTextView textCoinValue;
    public FragmentFortuneSendBindingImpl(DataBindingComponent component, View view) {
        // 16 slots: 0 is the root, 1 the editor image, 2 the editor name, 3 the coin text, and 4
        // to 15 come from the id table.
        this(component, view, mapBindings(component, view, 16, null, sViewsWithIds));
    }
    private FragmentFortuneSendBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // The argument order must match the base constructor. objects[13] goes in as btnNext,
        // objects[1] as the editor image and objects[2] as the editor name.
        super(component, view, 1, (ConstraintLayout) objects[13], (Guideline) objects[4], (AppCompatImageView) objects[1], (ConstraintLayout) objects[15], (RecyclerView) objects[10], (RecyclerView) objects[8], (RecyclerView) objects[12], (AppCompatTextView) objects[14], (AppCompatTextView) objects[9], (AppCompatTextView) objects[6], (AppCompatTextView) objects[2], (AppCompatTextView) objects[5], (AppCompatTextView) objects[7], (AppCompatTextView) objects[11]);
        this.imageView.setTag(null);
        this.layout = (ConstraintLayout) objects[0];
        this.layout.setTag(null);
        // textCoinValue is held only by this subclass, because the base constructor has no
        // parameter for it.
        this.textCoinValue = (AppCompatTextView) objects[3];
        this.textCoinValue.setTag(null);
        this.textEditorName.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 4 is the invalidate-all bit, so the first pass computes every text and the
            // image.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the fortuneCount ObservableInt, is registered. An ObservableInt reports a
        // new value with field id 0, which sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt fortuneCount = (ObservableInt) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.model) {
            setModel((FragmentFortuneSendViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    public void setModel(FragmentFortuneSendViewModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FragmentFortuneSendViewModel fragmentFortuneSendViewModel = this.mModel;
        // Mask 7 joins all three bits, so any change re-runs at least the coin text.
        long changedFlags = 7L & dirtyFlags;
        ObservableInt fortuneCount = null;
        String imageUrl = null;
        String editorName;
        String coinText;
        if (changedFlags != 0L) {
            // The mask 6 is bit 2 or bit 4. A change to the count alone, bit 1, skips the editor
            // lookup, and imageUrl and editorName stay null without being written.
            if ((dirtyFlags & 6L) != 0L) {
                ResponseEditor responseEditor;
                String baseUrl;
                if (fragmentFortuneSendViewModel != null) {
                    responseEditor = fragmentFortuneSendViewModel.getEditor();
                    if (responseEditor == null) {
                        // editor is late-initialised, so binding a model whose editor is not yet
                        // set throws here.
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    App app = fragmentFortuneSendViewModel.getApp();
                    if (app != null) {
                        ResponseHomeSettings homeSettings = app.homeSettings;
                        if (homeSettings != null) {
                            // The base path falls back to an empty string when the app, its
                            // homeSettings or the path itself is null, so buildAvatarUrl always
                            // receives a non-null base once a model exists.
                            baseUrl = homeSettings.getAwsBasePath();
                            if (baseUrl == null) {
                                baseUrl = "";
                            }
                        } else {
                            baseUrl = "";
                        }
                    } else {
                        baseUrl = "";
                    }
                } else {
                    responseEditor = null;
                    // With no model, both the editor and the base path are null, and the name and
                    // avatar URL end up null.
                    baseUrl = null;
                }
                if (responseEditor != null) {
                    editorName = responseEditor.getFirstName();
                    imageUrl = responseEditor.buildAvatarUrl(baseUrl);
                } else {
                    imageUrl = null;
                    editorName = null;
                }
            } else {
                imageUrl = null;
                editorName = null;
            }
            if (fragmentFortuneSendViewModel != null) {
                fortuneCount = fragmentFortuneSendViewModel.getFortuneCount();
            }
            // Registering slot 0 again swaps the listener to the current model's counter; a null
            // fortuneCount removes the listener.
            updateRegistration(0, fortuneCount);
            // For example, a count of 25 gives "25 Falpara"; with no model or no counter the text
            // is "0 Falpara".
            coinText = (fortuneCount != null ? fortuneCount.get() : 0) + " Falpara";
        } else {
            coinText = null;
            editorName = null;
        }
        if ((dirtyFlags & 6L) != 0L) {
            ImageView imageView = this.imageView;
            // A null or empty URL leaves the current image untouched and only prints a line.
            if (imageUrl == null || imageUrl.length() == 0) {
                System.out.println("Url is null or blank.");
            } else {
                // disk-cached, circle-cropped load with a placeholder
                RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).circleCrop();
                Context context = imageView.getContext();
                // Glide shows the loading drawable until the circle-cropped image arrives, and it
                // caches the image on disk.
                Glide.with(imageView).asDrawable().load(imageUrl).placeholder(BindingAdapters.loadingDrawable(context)).apply(options).into(imageView);
            }
            TextViewBindingAdapter.setText(this.textEditorName, editorName);
        }
        if (changedFlags != 0L) {
            // The coin text is written on any dirty bit, so a change in fortuneCount alone updates
            // only this view.
            TextViewBindingAdapter.setText(this.textCoinValue, coinText);
        }
    }
}
