package app.base.session;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import i.m.c.k_2;

import java.io.File;

public final class FileShareKt {
    public static final Uri getUri(Context context, File file) {
        k_2.e(context, "$this$getUri");
        k_2.e(file, "file");
        if (Build.VERSION.SDK_INT >= 24) {
            Context applicationContext = context.getApplicationContext();
            k_2.d(applicationContext, "this.applicationContext");
            StringBuilder sb = new StringBuilder();
            sb.append(applicationContext.getPackageName());
            // The authority must match the provider declared in the manifest, e.g. package
            // "com.example.app" gives "com.example.app.provider".
            sb.append(".provider");

            String stringBuilder = sb.toString();
            Uri uri = FileProvider.a(context, stringBuilder).b(file);
            k_2.d(uri, "FileProvider.getUriForFi…       file\n            )");
            return uri;
        }
        Uri fromFile = Uri.fromFile(file);
        k_2.d(fromFile, "Uri.fromFile(file)");
        return fromFile;
    }

    /**
     * Failures are only printed; the caller gets no signal that sharing did not happen.
     */
    public static final void shareFile(Context context, String filePath, String fileType, String text) {
        k_2.e(context, "context");
        k_2.e(filePath, "filePath");
        k_2.e(fileType, "file_type");
        k_2.e(text, "text");
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text);
            intent.putExtra("android.intent.extra.STREAM", getUri(context, new File(filePath)));
            intent.setType(fileType);
            intent.setFlags(3);
            intent.setFlags(268435456);
            // Starting only when an activity resolves avoids ActivityNotFoundException when no app
            // can receive this type.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
