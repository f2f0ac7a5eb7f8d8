package com.norlatia.falciabla.ui.main.fragment.history.screenShot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import base.permission.PermissionListener;
import app.auth.repository.GetFortuneDetailCoroutine;
import app.auth.repository.RemoteRepository;
import app.databinding.FragmentFortuneShareBinding;
import app.fortune.share.FortuneShareSuccessContinuation;
import app.fortune.share.HiltBaseFragment;
import app.fortune.share.ShareScreenshotAction;

import c.a.p1.j_2;
import c.a.p1.m_2;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.karumi.dexter.Dexter;

import e.i.b.e_2;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.Arrays;

public final class FragmentFortuneShare extends HiltBaseFragment {
    public final int layoutId;
    public final Lazy viewModelLazy;

    public FragmentFortuneShare() {
        layoutId = com.norlatia.falciabla.R.layout.fragment_fortune_share;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        viewModelLazy = e_2.p(this, Reflection.getOrCreateKotlinClass(FragmentFortuneShareViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
    }

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public void setupViews() {
        ((FragmentFortuneShareBinding) getBinding()).setModel(getViewModel());
        FragmentFortuneShareViewModel model = getViewModel();
        RemoteRepository repository = model.repository;
        int fortuneId = model.fortuneId;
        GetFortuneDetailCoroutine coroutine = new GetFortuneDetailCoroutine(repository, fortuneId, null);
        c.a.p1.b_2 flow = repository.wrapRequest(new m_2<>(coroutine));
        // Loading is shown as a dialog on this screen.
        BaseViewModel.LoadingType loadingType = BaseViewModel.LoadingType.FOR_DIALOG;
        FortuneShareSuccessContinuation continuation = new FortuneShareSuccessContinuation(model, loadingType, null, model);
        g.a.b_2.P(new j_2(flow, continuation), e_2.z(model));
    }

    @Override
    public void onViewClick(int id, View view) {
        Button button = ((FragmentFortuneShareBinding) getBinding()).btnSave;
        if (id == button.getId()) {
            //create a new bitmap
            View shareLayout = ((FragmentFortuneShareBinding) getBinding()).layoutShare;
            // The bitmap takes the layout's current size. Before layout has run, the width or
            // height is 0 and createBitmap throws IllegalArgumentException.
            Bitmap returnedBitmap = Bitmap.createBitmap(shareLayout.getWidth(), shareLayout.getHeight(), Bitmap.Config.ARGB_8888);

            //prepare canvas
            Canvas canvas = new Canvas(returnedBitmap);
            Drawable bgDrawable = shareLayout.getBackground();
            // The background is painted first so transparent parts of the capture are filled.
            // Without a background drawable, white is used.
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            // Drawn after the background so the content ends up on top.
            shareLayout.draw(canvas);

            // Share image
            e.n.b.e_2 activity = k();
            // When k() yields null, the captured bitmap is dropped and nothing is shared.
            if (activity != null) {
                ShareScreenshotAction permissionListener = new ShareScreenshotAction(this, returnedBitmap);
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                // Sharing runs only through the permission listener, which holds the bitmap.
                // copyOf with length 1 passes the single storage permission.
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
