/*
 * Bundles the three results the login screen waits on (home settings, the pending product list and
 * user info) into one FlowGroup state object.
 */
package app.login;

import app.base.result.FlowGroup;
import app.core.result.Result;

import com.norlatia.falciabla.model.response.ResponseHomeSettings;
import com.norlatia.falciabla.model.response.ResponseUserInfo;

import java.util.ArrayList;

public final class ActivityLoginViewState extends FlowGroup {
    public ActivityLoginViewState(Result<ResponseHomeSettings> homeSettings, Result<? extends ArrayList<String>> homeProductPending, Result<? extends ArrayList<ResponseUserInfo>> userInfo) {
        super(homeSettings, homeProductPending, userInfo);
        // FlowGroup receives each argument before these checks run; a null argument then makes the
        // constructor throw here, unless FlowGroup has already thrown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeSettings, "homeSettings");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeProductPending, "homeProductPending");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userInfo, "userInfo");
    }
}
