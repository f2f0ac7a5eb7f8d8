/*
 * Groups the home settings, pending products and user info results into one FlowGroup. The three
 * values are passed to the superclass in that order.
 */
package app.splash.request;

import app.base.result.FlowGroup;
import app.core.result.Result;

import com.norlatia.falciabla.model.response.ResponseHomeSettings;
import com.norlatia.falciabla.model.response.ResponseUserInfo;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SplashViewState extends FlowGroup {
    public SplashViewState(Result<ResponseHomeSettings> homeSettings, Result<? extends ArrayList<String>> homeProductPending, Result<? extends ArrayList<ResponseUserInfo>> userInfo) {
        // The superclass receives the values before the null checks below run.
        super(homeSettings, homeProductPending, userInfo);
        Intrinsics.checkNotNullParameter(homeSettings, "homeSettings");
        Intrinsics.checkNotNullParameter(homeProductPending, "homeProductPending");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
    }
}
