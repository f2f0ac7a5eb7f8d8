/*
 * List adapter for the photo slots on the fortune-send screen. bindItem shows each file or a
 * placeholder, and tapping any slot asks for storage permissions, which leads through
 * ImagePermissionListener to the picker and ImagePickedListener.
 */
package app.fortune.send;

import android.Manifest;

import app.databinding.AbstractImageViewBinding;

import base.ui.adapter.BindingListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;
import com.karumi.dexter.Dexter;

import java.io.File;

public final class ImagePickerAdapter extends BindingListAdapter<AbstractImageViewBinding, File> {

  public final FragmentFortuneSend fragment;

  public ImagePickerAdapter(final FragmentFortuneSend fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_image_cup_horizontal;
  }

  @Override
  public void onItemClick(File file, int position, AbstractImageViewBinding imageViewBinding) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageViewBinding, "binding");
    // The tapped file and position are not used, so every tap opens the same request for read and
    // write storage access. check starts it, and the results go to ImagePermissionListener.
    Dexter.withContext(this.fragment.requireContext())
      .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(
      new ImagePermissionListener(this)).check();
  }

  @Override
  public void bindItem(AbstractImageViewBinding itemViewBinding, File imageFile, int position) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewBinding, "binding");
    // A null entry marks an empty slot and shows the add icon; a file is loaded by Glide,
    // center-cropped, into the same view.
    if (imageFile != null) {
      Glide.with(this.fragment.requireActivity())
        .applyDefaultRequestOptions(new RequestOptions().centerCrop())
        .load(imageFile)
        .into(itemViewBinding.imageView);
    } else {
      itemViewBinding.imageView.setImageResource(R.drawable.ic_add_circle);
    }
  }

}
