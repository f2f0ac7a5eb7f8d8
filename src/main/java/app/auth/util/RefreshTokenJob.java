/*
 * Checks whether the stored session can be refreshed and runs as a two-argument coroutine body.
 * invoke creates a fresh instance through create and starts invokeSuspend with Unit. invokeSuspend
 * reads the account id and the account from UserPreferences. Only when both are non-empty does it
 * block on RefreshAuthToken and return that Boolean. Otherwise it returns FALSE.
 */
package app.auth.util;

import app.auth.api.AuthApi;
import app.base.session.UserPreferences;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

@DebugMetadata(c = "com.norlatia.falciabla.base.injection.AuthUtil$refreshToken$1", f = "AuthUtil.kt", l = {}, m = "invokeSuspend")
public final class RefreshTokenJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the account values and is handed on to RefreshAuthToken. create passes the same
    // reference on to each new instance.
    public final UserPreferences tokenStorage;
    public final AuthApi authRepository;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each call gets its own instance carrying both dependencies. The obj argument is ignored.
        return (Continuation<Unit>) (Continuation) new RefreshTokenJob(this.tokenStorage, this.authRepository, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        return ((RefreshTokenJob) (Continuation) create(obj, completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Yields true only when both stored values are present and the blocking validation succeeds
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj holds a failure result. When started through invoke, obj is Unit, so
        // this passes.
        ResultKt.throwOnFailure(obj);
        CharSequence accountId = this.tokenStorage.getAccountId();
        // A null or empty account id returns FALSE before the account is read.
        if (!(accountId == null || accountId.length() == 0)) {
            CharSequence account = this.tokenStorage.getAccount();
            if (!(account == null || account.length() == 0)) {
                Function2<Object, Continuation<? super Boolean>, Object> authTokenValidator =
                        (scope, continuation) -> new RefreshAuthToken(this.authRepository, this.tokenStorage).invoke(continuation);
                try {
                    // runBlocking holds the current thread until the validation finishes. The
                    // result is therefore known before this method returns.
                    if (!BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, authTokenValidator)) {
                        return Boolean.FALSE;
                    }
                } catch (InterruptedException e) {
                    // The checked interrupt is rethrown as a CancellationException.
                    throw new CancellationException("Interrupted while refreshing the token");
                }
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public RefreshTokenJob(UserPreferences userPreferences, AuthApi authApi, Continuation completion) {
        // The arity of 2 matches the two-argument invoke.
        super(2, completion);
        this.tokenStorage = userPreferences;
        this.authRepository = authApi;
    }
}
