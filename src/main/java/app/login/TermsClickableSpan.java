/*
 * Clickable text span that opens the fixed terms URL through BindingAdapters.openUrl, using the
 * held login activity.
 */
package app.login;

import android.text.style.ClickableSpan;
import android.view.View;

import app.core.BindingAdapters;

import com.norlatia.falciabla.ui.login.ActivityLogin;

public final class TermsClickableSpan extends ClickableSpan {
    public final ActivityLogin activity;

    public TermsClickableSpan(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override 
    public void onClick(View view) {
        // The clicked view is only null-checked; it does not change which page opens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        BindingAdapters.openUrl(this.activity, "https://company.example/terms");
    }
}
