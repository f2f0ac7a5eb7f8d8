/*
 * Logs a failed banner load as four lines with a shared prefix: the error's message, code, domain
 * and response info.
 */
package app.ads;

import app.text.util.TextHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerLoadLogger extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Each step hands the previous line to TextHelper with System.out and appends the next
        // field to the builder it returns; a null error appends null at every step.
        String messageLine = TextHelper.newBuilderWith("Admob Banner Load Error: ")
                .append(error != null ? error.getMessage() : null).toString();
        String codeLine = TextHelper.printAndNewBuilder(System.out, messageLine, "Admob Banner Load Error: ")
                .append(error != null ? Integer.valueOf(error.getCode()) : null).toString();
        String domainLine = TextHelper.printAndNewBuilder(System.out, codeLine, "Admob Banner Load Error: ")
                .append(error != null ? error.getDomain() : null).toString();
        String responseInfoLine = TextHelper.printAndNewBuilder(System.out, domainLine, "Admob Banner Load Error: ")
                .append(error != null ? error.getResponseInfo() : null).toString();
        System.out.println(responseInfoLine);
    }
}
