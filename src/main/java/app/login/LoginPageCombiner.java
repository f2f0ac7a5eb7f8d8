package app.login;

import app.core.result.Result;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class LoginPageCombiner extends AdaptedFunctionReference implements Function4 {
    @Override 
    public ActivityLoginViewState invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Four arguments arrive, but only the first three are used and the fourth is ignored. A
        // non-Result argument throws ClassCastException.
        Result result = (Result) obj;
        Result result2 = (Result) obj2;
        Result result3 = (Result) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "homeSettings");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "homeProductPending");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result3, "userInfo");
        return new ActivityLoginViewState(result, result2, result3);
    }

    public LoginPageCombiner() {
        // Arity 4 matches Function4. The name and signature describe the reference only and are
        // not used by invoke.
        super(4, LoginPageCombinerHolder.class, "activityLoginPageCombiner", "activityLoginPageCombiner(Lcom/lorlerex/data/FlowResource;Lcom/lorlerex/data/FlowResource;Lcom/lorlerex/data/FlowResource;)Lcom/norlatia/falciabla/ui/login/ActivityLoginViewState;", 5);
    }
}
