package app.fortune.send;

import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import e.i.c.a;
import e.n.b.r;

import java.util.List;

/**
 * Opens the image picker only when every requested permission is granted. A null report or a
 * partial grant does nothing.
 */
public final class ImagePermissionListener implements MultiplePermissionsListener {

  public final ImagePickerAdapter owner;

  public ImagePermissionListener(final ImagePickerAdapter owner) {
    this.owner = owner;
  }

  @Override
  public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list,
                                                 PermissionToken permissionToken) {
    if (permissionToken != null) {
      // Continues straight to the system permission request without showing any rationale.
      permissionToken.continuePermissionRequest();
    }
  }

  @Override
  public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
    if (multiplePermissionsReport != null && multiplePermissionsReport.areAllPermissionsGranted()) {
      final FragmentFortuneSend fragment = this.owner.fragment;
      final int initialValue = FragmentFortuneSend.INITIAL_VALUE;
      e.n.b.e_2 activity = fragment.v0();
      g.a.f_2.d_2 builder = new g.a.e_2(activity, null);
      builder.d = new ImagePickedListener(fragment);
      // Write permission is checked again against the activity, and a denial here throws.
      if (a.a(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
        throw new RuntimeException("Missing required WRITE_EXTERNAL_STORAGE permission. Did you remember to request it first?");
      }
      // d was assigned just above, so this check cannot fail on this path.
      if (builder.d == null) {
        throw new RuntimeException("You have to use setOnImageSelectedListener() or setOnMultiImageSelectedListener() for receive selected Uri");
      }
      g.a.f_2 dialog = new g.a.f_2();
      dialog.p0 = builder;
      r fragmentManager = builder.c.v();
      e.n.b.a transaction = new e.n.b.a(fragmentManager);
      transaction.h(0, dialog, dialog.D, 1);
      transaction.f();
    }
  }
}
