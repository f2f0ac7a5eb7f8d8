package app.splash.request;

import app.base.result.FlowGroup;
import app.core.result.Result;

import com.norlatia.falciabla.model.response.ResponseHomeSettings;
import com.norlatia.falciabla.model.response.ResponseUserInfo;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SplashViewState extends FlowGroup {
    /**
     * The order passed to FlowGroup is home settings, pending products, then user info.
     */
    public SplashViewState(Result<ResponseHomeSettings> result, Result<? extends ArrayList<String>> result2, Result<? extends ArrayList<ResponseUserInfo>> result3) {
        super(result, result2, result3);
        Intrinsics.checkNotNullParameter(result, "homeSettings");
        Intrinsics.checkNotNullParameter(result2, "homeProductPending");
        Intrinsics.checkNotNullParameter(result3, "userInfo");
    }
}
