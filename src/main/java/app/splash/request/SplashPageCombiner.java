/*
 * Adapts a four-argument function into the SplashViewState constructor. invoke casts the first
 * three arguments to Result and rejects any that is null. It then wraps them in a new
 * SplashViewState. The fourth argument is never read.
 */
package app.splash.request;

import app.core.result.Result;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class SplashPageCombiner extends AdaptedFunctionReference implements Function4 {
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Result homeSettings = (Result) obj;
        Result homeProductPending = (Result) obj2;
        Result userInfo = (Result) obj3;
        Intrinsics.checkNotNullParameter(homeSettings, "homeSettings");
        Intrinsics.checkNotNullParameter(homeProductPending, "homeProductPending");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        return new SplashViewState(homeSettings, homeProductPending, userInfo);
    }

    /**
     * The super call stores the owner class, a name and a signature string that describe the
     * reference. invoke itself does not read them.
     */
    public SplashPageCombiner() {
        // The arity of 4 matches the four parameters of invoke.
        super(4, SplashPageCombinerHolder.class, "activitySplashPageCombiner", "activitySplashPageCombiner(Lcom/lorlerex/data/FlowResource;Lcom/lorlerex/data/FlowResource;Lcom/lorlerex/data/FlowResource;)Lcom/norlatia/falciabla/ui/splash/ActivitySplashViewState;", 5);
    }
}
