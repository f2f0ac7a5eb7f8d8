/*
 * Dexter callback for the storage permission request that ImagePickerAdapter starts. When every
 * permission is granted, it opens the bottom image picker, whose selection goes to
 * ImagePickedListener.
 */
package app.fortune.send;

import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import gun0912.tedbottompicker.TedBottomPicker;

import java.util.List;

public final class ImagePermissionListener implements MultiplePermissionsListener {

  public final ImagePickerAdapter owner;

  public ImagePermissionListener(final ImagePickerAdapter owner) {
    this.owner = owner;
  }

  @Override
  public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list,
                                                 PermissionToken permissionToken) {
    // Continuing the token lets the request go on to the system dialog without showing a rationale
    // first; a null token is skipped.
    if (permissionToken != null) {
      permissionToken.continuePermissionRequest();
    }
  }

  @Override
  public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
    // A null report or any denied permission leaves the picker closed, with no message.
    if (multiplePermissionsReport != null && multiplePermissionsReport.areAllPermissionsGranted()) {
      final FragmentFortuneSend fragment = this.owner.fragment;
      TedBottomPicker.with(fragment.requireActivity()).show(new ImagePickedListener(fragment));
    }
  }
}
