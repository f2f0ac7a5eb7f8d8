/*
 * Turns each backend call into a cold Flow: the flow block calls apiService, unwraps the response
 * with baseResponsePrepareToData (which throws ApiException or NullableException instead of
 * returning on failure), wraps the data in Result.Success, and hands the flow to executeFlow from
 * IBaseRemoteRepository. Some calls also keep their result: home settings, user and user info are
 * cached on the App instance before they are emitted, and the user call stores the token and
 * subscribes to push topics. The later methods pass the collector and this repository to helper
 * functions or objects that do their own emitting.
 */
package app.auth.repository

import android.app.Application
import android.content.Intent
import com.norlatia.falciabla.App
import com.norlatia.falciabla.R
import app.ads.BillingRepository
import app.base.session.UserPreferences
import com.norlatia.falciabla.model.base.BaseApiResponse
import com.norlatia.falciabla.model.base.ResponsePagination
import com.norlatia.falciabla.model.request.RequestProductBuyGoogle
import com.norlatia.falciabla.model.request.RequestRegister
import com.norlatia.falciabla.model.request.RequestUserInfo
import com.norlatia.falciabla.model.response.ResponseBuyGoogle
import com.norlatia.falciabla.model.response.ResponseEditor
import com.norlatia.falciabla.model.response.ResponseFortune
import com.norlatia.falciabla.model.response.ResponseFortuneHistory
import com.norlatia.falciabla.model.response.ResponseHomeSettings
import com.norlatia.falciabla.model.response.ResponseUser
import com.norlatia.falciabla.model.response.ResponseUserInfo
import com.norlatia.falciabla.model.response.ResponseVersion
import app.auth.api.ApiService
import app.network.exception.ApiException
import app.remote.base.IBaseRemoteRepository
import com.norlatia.falciabla.remote.network.exception.NullableException
import com.norlatia.falciabla.ui.splash.ActivitySplash
import app.core.PushTopics.fortuneTopic
import app.core.isNullBody
import app.core.PushTopics.productSalesPendingTopic
import app.core.PushTopics.purchaseVoidedTopic
import app.core.result.Result
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import java.io.File

/**
 * The repository is passed into those helpers, so its internal fields are how they reach the same
 * apiService, gson, preferences and App.
 */
class RemoteRepository(
    internal val apiService: ApiService,
    internal val gson: Gson,
    internal var application: Application,
    internal val falastroPreference: UserPreferences,
    internal val inAppBillingMonitor: BillingRepository
) : IBaseRemoteRepository {
    /**
     * This is null when the Application is not an App, and every cache write below is then
     * skipped.
     */
    internal val app = application as? App

    /**
     * Unwraps the data of a successful response; an error body is parsed with a fresh Gson
     * and its message is thrown as an [ApiException].
     */
    fun <R : Response<BaseApiResponse<D>>, D> R.baseResponsePrepareToData(
        gson: Gson,
        application: Application
    ): D {
        // An empty body (no body and no error body) is a NullableException
        if (isNullBody(this)) throw NullableException()
        else if (errorBody() != null) {
            throw ApiException(
                Gson().fromJson(
                    errorBody()?.string(),
                    BaseApiResponse::class.java
                ).message
            )
        } else {
            try {
                // A null body or null data throws a NullPointerException here, which becomes an
                // ApiException with its message, or the error_unknown string if it has none.
                return body()!!.data!!
            } catch (it: Throwable) {
                throw ApiException(
                    it.localizedMessage ?: application.getString(R.string.error_unknown), it
                )
            }
        }
    }

    fun getHomeSettings(): Flow<Result<ResponseHomeSettings>> =
        executeFlow(flow {
            val response = apiService.getHomeSettings()
            val data = response.baseResponsePrepareToData(gson, application)
            val out = Result.Success(data)
            // The cache is written before emit, so a collector that reacts to the value already
            // finds it on App.
            app?.homeSettings = data
            emit(out)
        })

    fun getUserData(): Flow<Result<ResponseUser>> =
        executeFlow(flow {
            val response = apiService.getUserData()
            val data = response.baseResponsePrepareToData(gson, application)
            val out = Result.Success(data)
            // The token is stored before the block check, so for a blocked user it is written and
            // then cleared again by clearAll.
            falastroPreference.store.put(falastroPreference.userTokenKey, data.token)
            // Only an explicit true blocks; a null isBlock is treated as not blocked. A blocked
            // user gets no emission, so the flow completes without a value.
            if (data.isBlock == true) {
                falastroPreference.clearAll()
                val intent = Intent(application, ActivitySplash::class.java)
                // NEW_TASK is required to start an activity from an Application context, and
                // CLEAR_TASK removes the existing back stack so the splash screen is the only
                // screen left.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                application.startActivity(intent)
            } else {
                app?.user = data
                // The topic names are built from the preferences after the new token is stored,
                // and all three subscriptions are requested before the user is emitted.
                FirebaseMessaging.getInstance().subscribeToTopic(productSalesPendingTopic(falastroPreference))
                FirebaseMessaging.getInstance().subscribeToTopic(fortuneTopic(falastroPreference))
                FirebaseMessaging.getInstance()
                    .subscribeToTopic(purchaseVoidedTopic(falastroPreference))

                emit(out)
            }
        })

    fun getUserInfo(): Flow<Result<ArrayList<ResponseUserInfo>>> =
        executeFlow(flow {
            val response = apiService.getUserInfoList()
            val data = response.baseResponsePrepareToData(gson, application)
            val out = Result.Success(data)
            app?.userInfo = data
            emit(out)
        })

    /**
     * The return type is inferred from the ApiService call and is not declared here.
     */
    fun getProductList() =
        executeFlow(flow {
            val response = apiService.getProducts()
            val data = response.baseResponsePrepareToData(gson, application)
            val out = Result.Success(data)
            emit(out)
        })

    fun getUserFreeCoin() =
        executeFlow(flow {
            val response = apiService.getFreeCoin()
            val data = response.baseResponsePrepareToData(gson, application)
            val out = Result.Success(data)
            emit(out)
        })

    fun getVersion(): Flow<Result<ResponseVersion>> =
        executeFlow(flow {
            val response = apiService.getVersion()
            val data = response.baseResponsePrepareToData(gson, application)
            val out = Result.Success(data)
            emit(out)
        })

    /**
     * Inside flow, this is the FlowCollector, so the helper emits into this flow;
     * this@RemoteRepository passes the repository itself.
     */
    fun register(requestRegister: RequestRegister): Flow<Result<ResponseUser>> =
        executeFlow(flow { authRegister(this, this@RemoteRepository, requestRegister) })

    fun postUserInfo(info: RequestUserInfo): Flow<Result<Int>> =
        executeFlow(flow { postUserInfo(this, this@RemoteRepository, info) })

    fun updateUserInfo(userId: Int?, info: RequestUserInfo): Flow<Result<Any>> =
        executeFlow(flow { updateUserInfo(this, this@RemoteRepository, userId, info) })

    /**
     * Because flow takes a suspend FlowCollector receiver function, DeleteUserInfoCoroutine and
     * the similar objects below are used directly as that function.
     */
    fun deleteUserInfo(id: Int?): Flow<Result<Any?>> = executeFlow(flow(DeleteUserInfoCoroutine(this, id)))

    fun getEditorAvailable(): Flow<Result<ResponseEditor>> = executeFlow(flow(GetEditorAvailableCoroutine(this)))

    /**
     * The flow's element type is not checked; the cast only asserts the paged fortune history type
     * to callers.
     */
    @Suppress("UNCHECKED_CAST")
    fun getFortuneList(pageNumber: Int, pageSize: Int) = executeFlow(flow(GetFortuneListCoroutine(this, pageNumber, pageSize)))
        as Flow<Result<ResponsePagination<ResponseFortuneHistory>>>

    fun getFortuneDetail(id: Int): Flow<Result<ResponseFortune>> = executeFlow(flow(GetFortuneDetailCoroutine(this, id)))

    fun getHomeProductPending(): Flow<Result<ArrayList<String>>> = executeFlow(flow(GetHomeProductPendingCoroutine(this)))

    fun productBuyGoogle(request: RequestProductBuyGoogle): Flow<Result<ResponseBuyGoogle>> =
        executeFlow(flow { productBuyGoogle(this, this@RemoteRepository, request) })

    /**
     * Photos may contain null entries; they are passed through unchanged, in a different argument
     * order from this method's parameters.
     */
    fun addFortuneCoffee(editorId: Int, userInfoId: Int, wishType: String, photos: ArrayList<File?>): Flow<Result<Any>> =
        executeFlow(flow { fortuneCoffeeAdd(this, this@RemoteRepository, photos, editorId, userInfoId, wishType) })
}
