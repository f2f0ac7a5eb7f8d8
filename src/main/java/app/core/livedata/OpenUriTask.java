/*
 * Opens a URL in whatever activity handles a view intent for it. It is packaged as a no-argument
 * Kotlin function that returns Unit.
 */
package app.core.livedata;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenUriTask extends Lambda implements Function0 {
    public final Context context;
    public final String url;

    @Override
    public Object invoke() {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Grants the handler read access to the URI.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // If no activity can handle the intent, nothing happens, which avoids the exception
        // startActivity would throw.
        if(sendIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(sendIntent);
        }

        return Unit.INSTANCE;
    }

    public OpenUriTask(Context context, String url) {
        // Arity 0 matches Function0.
        super(0);
        this.context = context;
        this.url = url;
    }
}
