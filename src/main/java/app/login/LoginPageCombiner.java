/*
 * Function reference that turns the three login results into an ActivityLoginViewState and can be
 * passed wherever a four-argument function is expected.
 */
package app.login;

import app.core.result.Result;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class LoginPageCombiner extends AdaptedFunctionReference implements Function4 {
    @Override 
    public ActivityLoginViewState invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Result homeSettings = (Result) obj;
        Result homeProductPending = (Result) obj2;
        Result userInfo = (Result) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeSettings, "homeSettings");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeProductPending, "homeProductPending");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        return new ActivityLoginViewState(homeSettings, homeProductPending, userInfo);
    }

    public LoginPageCombiner() {
        // Declares arity 4 and LoginPageCombinerHolder as owner, plus the referenced function's
        // name and signature for reflection.
        super(4, LoginPageCombinerHolder.class, "activityLoginPageCombiner", "activityLoginPageCombiner(Lcom/lorlerex/data/FlowResource;Lcom/lorlerex/data/FlowResource;Lcom/lorlerex/data/FlowResource;)Lcom/norlatia/falciabla/ui/login/ActivityLoginViewState;", 5);
    }
}
