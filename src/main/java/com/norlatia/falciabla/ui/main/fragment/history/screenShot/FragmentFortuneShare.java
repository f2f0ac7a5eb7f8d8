/*
 * Share screen for one fortune. setupViews binds the view model to the layout and starts a
 * repository request for the fortune id, collected in the view model's scope with a continuation
 * built with the view model. When the save button, registered in setupData, is clicked, the share
 * layout is drawn into a bitmap. A storage-write permission check then runs, with
 * ShareScreenshotAction holding that bitmap as the listener. The view model lives in this
 * fragment's store, reached through this package's FragmentProvider and ViewModelStoreProvider.
 */
package com.norlatia.falciabla.ui.main.fragment.history.screenShot;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;

import base.permission.PermissionListener;
import app.databinding.FragmentFortuneShareBinding;
import app.fortune.share.FortuneShareSuccessContinuation;
import app.fortune.share.HiltBaseFragment;
import app.fortune.share.ShareScreenshotAction;


import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.karumi.dexter.Dexter;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.Arrays;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FragmentFortuneShare extends HiltBaseFragment {
    public final int layoutId;
    public final Lazy viewModelLazy;

    public FragmentFortuneShare() {
        layoutId = com.norlatia.falciabla.R.layout.fragment_fortune_share;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FragmentFortuneShareViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
    }

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public void setupViews() {
        ((FragmentFortuneShareBinding) getBinding()).setModel(getViewModel());
        FragmentFortuneShareViewModel model = getViewModel();
        Flow flow = model.repository.getFortuneDetail(model.fortuneId);
        // Unlike the detail screen's request, this one uses FOR_DIALOG as its loading type.
        BaseViewModel.RequestType loadingType = BaseViewModel.RequestType.FOR_DIALOG;
        FortuneShareSuccessContinuation continuation = new FortuneShareSuccessContinuation(model, loadingType, null, model);
        FlowKt.launchIn(FlowKt.onEach(flow, continuation), ViewModelKt.getViewModelScope(model));
    }

    @Override
    public void onViewClick(int id, View view) {
        Button button = ((FragmentFortuneShareBinding) getBinding()).btnSave;
        if (id == button.getId()) {
            //create a new bitmap
            View shareLayout = ((FragmentFortuneShareBinding) getBinding()).layoutShare;
            // The bitmap takes the layout's current pixel size. If the layout has not been
            // measured yet, its width or height is 0 and createBitmap throws
            // IllegalArgumentException.
            Bitmap returnedBitmap = Bitmap.createBitmap(shareLayout.getWidth(), shareLayout.getHeight(), Bitmap.Config.ARGB_8888);

            //prepare canvas
            Canvas canvas = new Canvas(returnedBitmap);
            Drawable bgDrawable = shareLayout.getBackground();
            // The background is painted first so that transparent areas get a fill; with no
            // background drawable, they become white.
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            // View.draw renders the layout and all its children onto the same canvas, on top of
            // the fill drawn above.
            shareLayout.draw(canvas);

            // Share image
            FragmentActivity activity = getActivity();
            // When getActivity() yields null, the captured bitmap is dropped and nothing is shared.
            if (activity != null) {
                // The bitmap is handed to ShareScreenshotAction, which receives the outcome of the
                // permission check.
                ShareScreenshotAction permissionListener = new ShareScreenshotAction(this, returnedBitmap);
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Arrays.copyOf makes a one-element copy for the varargs call. PermissionListener
                // wraps the action into the listener type withListener expects, and check() starts
                // the request.
                Dexter.withContext(activity).withPermissions(Arrays.copyOf(permissions, 1)).withListener(new PermissionListener(permissionListener)).check();
            }
        }
    }

    @Override
    public void setupData() {
        bindClickListener(((FragmentFortuneShareBinding) getBinding()).btnSave);
    }

    @Override
    public FragmentFortuneShareViewModel getViewModel() {
        return (FragmentFortuneShareViewModel) viewModelLazy.getValue();
    }
}
