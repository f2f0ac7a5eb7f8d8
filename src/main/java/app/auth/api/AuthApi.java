package app.auth.api;

import com.norlatia.falciabla.model.base.BaseApiResponse;
import com.norlatia.falciabla.model.response.ResponseUser;

import i.k.d_2;

import m.g0.f_2;
import m.g0.s;
import m.z;

public interface AuthApi {

  /**
   * Both values are placed into the path, which ends with a slash.
   */
  @f_2("auth/login/{accountId}/{email}/")
  public Object login(@s("accountId") String accountId, @s("email") String email, d_2<? super z<BaseApiResponse<ResponseUser>>> continuation);
}
