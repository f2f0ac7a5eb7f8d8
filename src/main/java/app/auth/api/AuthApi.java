/*
 * Declares the single login endpoint, which puts the account id and email into the URL path, keeps
 * a trailing slash, and returns the user wrapped in BaseApiResponse.
 */
package app.auth.api;

import com.norlatia.falciabla.model.base.BaseApiResponse;
import com.norlatia.falciabla.model.response.ResponseUser;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AuthApi {

  @GET("auth/login/{accountId}/{email}/")
  public Object login(@Path("accountId") String accountId, @Path("email") String email, Continuation<? super Response<BaseApiResponse<ResponseUser>>> continuation);
}
