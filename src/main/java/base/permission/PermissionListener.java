/*
 * Turns a multi-permission request into a single Boolean callback. When a rationale would be
 * shown, it shows none and simply continues the request. When the check completes, it passes the
 * callback whether every requested permission was granted.
 */
package base.permission;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PermissionListener implements MultiplePermissionsListener {
    public final Function1 callback;

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        Intrinsics.checkNotNullParameter(permissionToken, "token");
        // Lets the request go on without waiting for any user-facing explanation.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
        // A single denied permission yields false. The callback gets no detail about which
        // permission it was.
        this.callback.invoke(multiplePermissionsReport.areAllPermissionsGranted());
    }

    public PermissionListener(Function1 callback) {
        this.callback = callback;
    }
}
