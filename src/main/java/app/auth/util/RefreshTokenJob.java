package app.auth.util;

import app.auth.api.AuthApi;
import app.base.session.UserPreferences;

import g.a.b_2;

import i.k.j.a.e_2;
import i.k.j.a.h_2;
import i.m.b.p;
import kotlin.jvm.internal.Intrinsics;
@e_2(c = "com.norlatia.falciabla.base.injection.AuthUtil$refreshToken$1", f = "AuthUtil.kt", l = {}, m = "invokeSuspend")
public final class RefreshTokenJob extends h_2 implements p {
    public final UserPreferences tokenStorage;
    public final AuthApi authRepository;

    @Override
    public final i.k.d_2<i.h_2> i(Object obj, i.k.d_2<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Returns a new instance bound to completion that shares the same storage and API objects.
        return (i.k.d_2<i.h_2>) (i.k.d_2) new RefreshTokenJob(this.tokenStorage, this.authRepository, completion);
    }

    // Yields true only when both stored values are present and the blocking validation succeeds
    @Override
    public final Object h(Object obj, Object obj2) {
        i.k.d_2 completion = (i.k.d_2) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        UserPreferences userPreferences = this.tokenStorage;
        AuthApi authApi = this.authRepository;
        completion.getContext();
        b_2.l0(i.h_2.a);
        // A null account id and an empty one are treated alike: either skips validation and yields
        // false.
        CharSequence accountId = userPreferences.getAccountId();
        if (!(accountId == null || accountId.length() == 0)) {
            // Validation runs only when both the account id and the account are non-empty.
            CharSequence account = userPreferences.getAccount();
            if (!(account == null || account.length() == 0)) {
                return !((Boolean) b_2.W(null, new AuthTokenValidator(authApi, userPreferences, null), 1, null)).booleanValue()
                        ? Boolean.FALSE : Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    @Override
    public final Object n(Object obj) {
        b_2.l0(obj);
        CharSequence accountId = this.tokenStorage.getAccountId();
        if (!(accountId == null || accountId.length() == 0)) {
            CharSequence account = this.tokenStorage.getAccount();
            if (!(account == null || account.length() == 0)) {
                UserPreferences userPreferences = this.tokenStorage;
                AuthApi authApi = this.authRepository;
                AuthTokenValidator authTokenValidator = new AuthTokenValidator(authApi, userPreferences, null);
                if (!((Boolean) b_2.W(null, authTokenValidator, 1, null)).booleanValue()) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public RefreshTokenJob(UserPreferences userPreferences, AuthApi authApi, i.k.d_2 completion) {
        // The arity of 2 matches the two-argument h.
        super(2, completion);
        this.tokenStorage = userPreferences;
        this.authRepository = authApi;
    }
}
