package app.ads;

import app.text.util.TextHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerLoadLogger extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Each printAndNewBuilder prints the string so far and starts a new one, so four lines are
        // printed in all. With a null error, each line ends in "null".
        String str = TextHelper.newBuilderWith("Admob Banner Load Error: ")
                .append(error != null ? error.getMessage() : null).toString();
        String str2 = TextHelper.printAndNewBuilder(System.out, str, "Admob Banner Load Error: ")
                .append(error != null ? Integer.valueOf(error.getCode()) : null).toString();
        String str3 = TextHelper.printAndNewBuilder(System.out, str2, "Admob Banner Load Error: ")
                .append(error != null ? error.getDomain() : null).toString();
        String str4 = TextHelper.printAndNewBuilder(System.out, str3, "Admob Banner Load Error: ")
                .append(error != null ? error.getResponseInfo() : null).toString();
        System.out.println(str4);
    }
}
