/*
 * Declares the backend endpoints the app calls through Retrofit: the version check, registration,
 * Google purchases, user info records, home settings, fortunes, editors and products. Each method
 * ends in a Kotlin Continuation and returns Object, which is the shape Retrofit runs as a suspend
 * call. Each one yields Response<BaseApiResponse<T>>, so callers can check the HTTP status and the
 * wrapper before using the payload. Paths have no leading slash, so they resolve relative to the
 * base URL.
 */
package app.auth.api;

import com.norlatia.falciabla.model.base.BaseApiResponse;
import com.norlatia.falciabla.model.base.ResponsePagination;
import com.norlatia.falciabla.model.request.RequestProductBuyGoogle;
import com.norlatia.falciabla.model.request.RequestRegister;
import com.norlatia.falciabla.model.request.RequestUserInfo;
import com.norlatia.falciabla.model.response.ResponseBuyGoogle;
import com.norlatia.falciabla.model.response.ResponseEditor;
import com.norlatia.falciabla.model.response.ResponseFortune;
import com.norlatia.falciabla.model.response.ResponseFortuneHistory;
import com.norlatia.falciabla.model.response.ResponseHomeSettings;
import com.norlatia.falciabla.model.response.ResponseProduct;
import com.norlatia.falciabla.model.response.ResponseUser;
import com.norlatia.falciabla.model.response.ResponseUserInfo;
import com.norlatia.falciabla.model.response.ResponseVersion;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiService {

    @GET("version")
    public Object getVersion(Continuation<? super Response<BaseApiResponse<ResponseVersion>>> continuation);

    /**
     * The request object is written as the POST body by whichever converter Retrofit was built
     * with.
     */
    @POST("product/buy/google")
    public Object buyProductGoogle(@Body RequestProductBuyGoogle requestProductBuyGoogle, Continuation<? super Response<BaseApiResponse<ResponseBuyGoogle>>> continuation);

    /**
     * Returns the same ResponseUser payload as getUserData and AuthApi.login.
     */
    @POST("auth/register")
    public Object register(@Body RequestRegister requestRegister, Continuation<? super Response<BaseApiResponse<ResponseUser>>> continuation);

    /**
     * The payload is a bare Integer, while updateUserInfo and deleteUserInfo address a record by
     * an Integer id in the path.
     */
    @POST("user/info/add")
    public Object addUserInfo(@Body RequestUserInfo requestUserInfo, Continuation<? super Response<BaseApiResponse<Integer>>> continuation);

    /**
     * The id is boxed, so it can be null, and Retrofit then throws IllegalArgumentException before
     * any request is sent.
     */
    @PUT("user/info/update/{id}")
    public Object updateUserInfo(@Path("id") Integer id, @Body RequestUserInfo requestUserInfo, Continuation<? super Response<BaseApiResponse<Object>>> continuation);

    @GET("home/settings")
    public Object getHomeSettings(Continuation<? super Response<BaseApiResponse<ResponseHomeSettings>>> continuation);

    /**
     * The three ids go in as RequestBody values alongside the list of file parts, not as plain numbers.
     */
    @Multipart
    @POST("fortune/coffee/add")
    public Object addFortuneCoffee(@Part("editorId") RequestBody editorId, @Part("infoId") RequestBody infoId, @Part("wishType") RequestBody wishType, @Part List<MultipartBody.Part> parts, Continuation<? super Response<BaseApiResponse<Object>>> continuation);

    /**
     * Both numbers become path segments, so page 1 with size 20 requests fortune/list/1/20.
     */
    @GET("fortune/list/{currentPage}/{pageSize}")
    public Object getFortuneHistory(@Path("currentPage") int currentPage, @Path("pageSize") int pageSize, Continuation<? super Response<BaseApiResponse<ResponsePagination<ResponseFortuneHistory>>>> continuation);

    @GET("product/list")
    public Object getProducts(Continuation<? super Response<BaseApiResponse<ArrayList<ResponseProduct>>>> continuation);

    @GET("fortune/detail/{id}")
    public Object getFortuneDetail(@Path("id") int id, Continuation<? super Response<BaseApiResponse<ResponseFortune>>> continuation);

    /**
     * The payload is typed Object here, so its runtime shape is left to the converter.
     */
    @GET("user/freeCoin")
    public Object getFreeCoin(Continuation<? super Response<BaseApiResponse<Object>>> continuation);

    @GET("user/info")
    public Object getUserInfoList(Continuation<? super Response<BaseApiResponse<ArrayList<ResponseUserInfo>>>> continuation);

    @GET("editor/available")
    public Object getAvailableEditor(Continuation<? super Response<BaseApiResponse<ResponseEditor>>> continuation);

    /**
     * Pending products arrive as plain strings, not as ResponseProduct models.
     */
    @GET("home/productPending")
    public Object getPendingProducts(Continuation<? super Response<BaseApiResponse<ArrayList<String>>>> continuation);

    /**
     * The same null-id rule as updateUserInfo applies: a null id throws before anything is sent.
     */
    @DELETE("user/info/delete/{id}")
    public Object deleteUserInfo(@Path("id") Integer id, Continuation<? super Response<BaseApiResponse<Object>>> continuation);

    @GET("user/data")
    public Object getUserData(Continuation<? super Response<BaseApiResponse<ResponseUser>>> continuation);
}
