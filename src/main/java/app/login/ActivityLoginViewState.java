package app.login;

import app.base.result.FlowGroup;
import app.core.result.Result;

import com.norlatia.falciabla.model.response.ResponseHomeSettings;
import com.norlatia.falciabla.model.response.ResponseUserInfo;

import java.util.ArrayList;

public final class ActivityLoginViewState extends FlowGroup {
    public ActivityLoginViewState(Result<ResponseHomeSettings> result, Result<? extends ArrayList<String>> result2, Result<? extends ArrayList<ResponseUserInfo>> result3) {
        // Java requires super first, so the superclass receives the results before the null
        // checks. A null argument still throws immediately after.
        super(result, result2, result3);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "homeSettings");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "homeProductPending");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result3, "userInfo");
    }
}
