/*
 * Sends a file to another app. getUri turns a File into a content URI from the app's FileProvider
 * on Android N and later, or into a plain file URI on older versions. shareFile wraps that URI in
 * an ACTION_SEND intent with text, a MIME type and read/write grant flags, and starts it only when
 * some activity can handle it.
 */
package app.base.session;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class FileShareKt {
    public static final Uri getUri(Context context, File file) {
        Intrinsics.checkNotNullParameter(context, "$this$getUri");
        Intrinsics.checkNotNullParameter(file, "file");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "this.applicationContext");
            StringBuilder sb = new StringBuilder();
            sb.append(applicationContext.getPackageName());
            // The authority is the package name plus ".provider", for package a.b it is
            // a.b.provider, and it must match the provider declared in the manifest or
            // getUriForFile throws IllegalArgumentException.
            sb.append(".provider");

            String authority = sb.toString();
            Uri uri = FileProvider.getUriForFile(context, authority, file);
            Intrinsics.checkNotNullExpressionValue(uri, "FileProvider.getUriForFi…       file\n            )");
            return uri;
        }
        Uri fromFile = Uri.fromFile(file);
        Intrinsics.checkNotNullExpressionValue(fromFile, "Uri.fromFile(file)");
        return fromFile;
    }

    public static final void shareFile(Context context, String filePath, String fileType, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(fileType, "file_type");
        Intrinsics.checkNotNullParameter(text, "text");
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.putExtra(Intent.EXTRA_STREAM, getUri(context, new File(filePath)));
            intent.setType(fileType);
            // setFlags replaces every existing flag, so NEW_TASK has to be added afterwards with
            // addFlags or it would be lost.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // NEW_TASK lets a non-Activity context, such as the application context, start the
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When no installed activity accepts the intent, the share is skipped without any
            // message.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (NullPointerException e) {
            // Failures, including a file path outside the provider's configured paths, are only
            // printed, so the caller receives no signal.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
