package base.permission;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import i.m.b.l_2;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PermissionListener implements MultiplePermissionsListener {
    public final l_2 callback;

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        Intrinsics.checkNotNullParameter(permissionToken, "token");
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
        // The callback gets true only when every requested permission is granted; any denial gives
        // false.
        this.callback.k(multiplePermissionsReport.areAllPermissionsGranted());
    }

    public PermissionListener(l_2 callback) {
        this.callback = callback;
    }
}
