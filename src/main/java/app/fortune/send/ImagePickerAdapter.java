package app.fortune.send;

import android.Manifest;

import androidx.databinding.ViewDataBinding;

import app.databinding.AbstractImageViewBinding;

import base.ui.adapter.BindingListAdapter;

import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;
import com.karumi.dexter.Dexter;

import java.io.File;

/**
 * Each item is a slot. A null slot shows the add icon, and a File slot shows that image from disk.
 */
public final class ImagePickerAdapter extends BindingListAdapter {

  public final FragmentFortuneSend fragment;

  public ImagePickerAdapter(final FragmentFortuneSend fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_image_cup_horizontal;
  }

  @Override
  public void onItemClick(Object o, int position, ViewDataBinding binding) {
    File file = (File) o;
    AbstractImageViewBinding imageViewBinding = (AbstractImageViewBinding) binding;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageViewBinding, "binding");
    // Any tap, on a filled or an empty slot, requests read and write storage permission. The
    // picker opens from ImagePermissionListener.
    Dexter.withContext(this.fragment.w0())
      .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(
      new ImagePermissionListener(this)).check();
  }

  @Override
  public void bindItem(ViewDataBinding binding, Object item, int position) {
    AbstractImageViewBinding itemViewBinding = (AbstractImageViewBinding) binding;
    File imageFile = (File) item;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewBinding, "binding");
    if (imageFile != null) {
      e.n.b.e_2 activity = this.fragment.v0();
      b.e.a.g_2 requestManager = b.e.a.b_2.b(activity)
        .n
        .g(activity);
      b.e.a.o.e_2 requestApply = new b.e.a.o.e_2()
        .u(b.e.a.k.v.c.l_2.b_4, new b.e.a.k.v.c.k_2());
      // Java monitors are reentrant, so the nested lock on the same object does not deadlock.
      synchronized (requestManager) {
        synchronized (requestManager) {
          requestManager.r = requestManager.r.a(requestApply);
        }
      }
      b.e.a.f_2 transRequest = requestManager.i();
      transRequest.L = imageFile;
      transRequest.P = true;
      transRequest.C(itemViewBinding.imageView);
    } else {
      itemViewBinding.imageView.setImageResource(R.drawable.ic_add_circle);
    }
  }

}
