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

import i.k.d_2;

import j.e0;
import j.k0;

import java.util.ArrayList;
import java.util.List;

import m.g0.f_2;
import m.g0.l_2;
import m.g0.o;
import m.g0.p;
import m.g0.q;
import m.g0.s;
import m.z;

/**
 * Each endpoint takes a continuation as its last parameter and returns Object. Each result wraps
 * its payload in BaseApiResponse.
 */
public interface ApiService {

    @f_2("version")
    public Object getVersion(d_2<? super z<BaseApiResponse<ResponseVersion>>> continuation);

    @o("product/buy/google")
    public Object buyProductGoogle(@m.g0.a RequestProductBuyGoogle requestProductBuyGoogle, d_2<? super z<BaseApiResponse<ResponseBuyGoogle>>> continuation);

    @o("auth/register")
    public Object register(@m.g0.a RequestRegister requestRegister, d_2<? super z<BaseApiResponse<ResponseUser>>> continuation);

    @o("user/info/add")
    public Object addUserInfo(@m.g0.a RequestUserInfo requestUserInfo, d_2<? super z<BaseApiResponse<Integer>>> continuation);

    /**
     * id is a boxed Integer here and in deleteUserInfo, but a plain int in getFortuneDetail.
     */
    @p("user/info/update/{id}")
    public Object updateUserInfo(@s("id") Integer id, @m.g0.a RequestUserInfo requestUserInfo, d_2<? super z<BaseApiResponse<Object>>> continuation);

    @f_2("home/settings")
    public Object getHomeSettings(d_2<? super z<BaseApiResponse<ResponseHomeSettings>>> continuation);

    /**
     * The three ids go in as k0 values alongside the list of file parts, not as plain numbers.
     */
    @l_2
    @o("fortune/coffee/add")
    public Object addFortuneCoffee(@q("editorId") k0 editorId, @q("infoId") k0 infoId, @q("wishType") k0 wishType, @q List<e0.c_2> parts, d_2<? super z<BaseApiResponse<Object>>> continuation);

    /**
     * Both paging values are placed into the path. The page contents come back wrapped in
     * ResponsePagination.
     */
    @f_2("fortune/list/{currentPage}/{pageSize}")
    public Object getFortuneHistory(@s("currentPage") int currentPage, @s("pageSize") int pageSize, d_2<? super z<BaseApiResponse<ResponsePagination<ResponseFortuneHistory>>>> continuation);

    @f_2("product/list")
    public Object getProducts(d_2<? super z<BaseApiResponse<ArrayList<ResponseProduct>>>> continuation);

    @f_2("fortune/detail/{id}")
    public Object getFortuneDetail(@s("id") int id, d_2<? super z<BaseApiResponse<ResponseFortune>>> continuation);

    @f_2("user/freeCoin")
    public Object getFreeCoin(d_2<? super z<BaseApiResponse<Object>>> continuation);

    @f_2("user/info")
    public Object getUserInfoList(d_2<? super z<BaseApiResponse<ArrayList<ResponseUserInfo>>>> continuation);

    @f_2("editor/available")
    public Object getAvailableEditor(d_2<? super z<BaseApiResponse<ResponseEditor>>> continuation);

    @f_2("home/productPending")
    public Object getPendingProducts(d_2<? super z<BaseApiResponse<ArrayList<String>>>> continuation);

    @m.g0.b_2("user/info/delete/{id}")
    public Object deleteUserInfo(@s("id") Integer id, d_2<? super z<BaseApiResponse<Object>>> continuation);

    @f_2("user/data")
    public Object getUserData(d_2<? super z<BaseApiResponse<ResponseUser>>> continuation);
}
