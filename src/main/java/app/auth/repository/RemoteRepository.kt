package app.auth.repository

import android.app.Application
import android.content.Intent
import com.norlatia.falciabla.App
import com.norlatia.falciabla.R
import app.ads.BillingRepository
import app.base.session.UserPreferences
import com.norlatia.falciabla.model.base.BaseApiResponse
import com.norlatia.falciabla.model.response.ResponseHomeSettings
import com.norlatia.falciabla.model.response.ResponseUser
import com.norlatia.falciabla.model.response.ResponseUserInfo
import com.norlatia.falciabla.model.response.ResponseVersion
import app.auth.api.ApiService
import com.norlatia.falciabla.remote.network.exception.ApiException
import com.norlatia.falciabla.remote.network.exception.NullableException
import com.norlatia.falciabla.ui.splash.ActivitySplash
import com.core.fortuneTopic
import com.core.isNullResponse
import com.core.purchaseVoidedTopic
import com.core.pushTopic
import app.core.result.Result
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import retrofit2.Response

class RemoteRepository(
    private val apiService: ApiService,
    private val gson: Gson,
    private var application: Application,
    private val falastroPreference: UserPreferences,
    private val inAppBillingMonitor: BillingRepository
) {
    /**
     * When the Application is not an App, fetched data is still emitted but not cached.
     */
    private val app = application as? App

    /**
     * Unwraps the data of a successful response; an error body is parsed with a fresh Gson
     * and its message is thrown as an [ApiException].
     */
    fun <R : Response<BaseApiResponse<D>>, D> R.baseResponsePrepareToData(
        gson: Gson,
        application: Application
    ): D {
        if (isNullResponse()) throw NullableException()
        else if (errorBody() != null) {
            throw ApiException(
                Gson().fromJson(
                    errorBody()?.string(),
                    BaseApiResponse::class.java
                ).message
            )
        } else {
            try {
                // A null body or null data becomes an ApiException carrying that exception's
                // message, or the generic error text when it has none.
                return body()!!.data!!
            } catch (it: Throwable) {
                throw ApiException(
                    it.localizedMessage ?: application.getString(R.string.error_unknown), it
                )
            }
        }
    }

    /** Adds the start and error emissions and runs the request on the IO dispatcher. */
    fun <T> Flow<Result<T>>.execute(): Flow<Result<T>> {
        // Loading is emitted before the request starts. Because catch sits above flowOn, any throw
        // from the flow block becomes Result.Error, and the block runs on the IO dispatcher while
        // collectors keep their own context.
        return  onStart { emit(Result.Loading) }
            .catch { emit(Result.Error(it)) }
            .flowOn(Dispatchers.IO)
    }
    fun getHomeSettings(): Flow<Result<ResponseHomeSettings>> =
        flow {
            val response = apiService.getHomeSettings()
            val data = response.baseResponsePrepareToData(gson, application)
            val out = Result.Success(data)
            app?.homeSettings = data
            emit(out)
        }.execute()

    fun getUserData(): Flow<Result<ResponseUser>> =
        flow {
            val response = apiService.getUserData()
            val data = response.baseResponsePrepareToData(gson, application)
            val out = Result.Success(data)
            falastroPreference.storage.put(falastroPreference.userTokenKey, data.token)
            // The token is stored before this check, so clearAll also removes it for a blocked
            // user. A null isBlock counts as not blocked.
            if (data.isBlock == true) {
                falastroPreference.clearAll()
                val intent = Intent(application, ActivitySplash::class.java)
                // NEW_TASK is required to start an activity from an Application context.
                // CLEAR_TASK drops the current back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                application.startActivity(intent)
            } else {
                app?.user = data
                // Subscription requests are sent on every successful, unblocked fetch. Topic names
                // come from the stored preferences.
                FirebaseMessaging.getInstance().subscribeToTopic(pushTopic(falastroPreference))
                FirebaseMessaging.getInstance().subscribeToTopic(fortuneTopic(falastroPreference))
                FirebaseMessaging.getInstance()
                    .subscribeToTopic(purchaseVoidedTopic(falastroPreference))

                // A blocked user gets no emission here, so collectors see only Loading.
                emit(out)
            }
        }.execute()

    fun getUserInfo(): Flow<Result<ArrayList<ResponseUserInfo>>> =
        flow {
            val response = apiService.getUserInfoList()
            val data = response.baseResponsePrepareToData(gson, application)
            val out = Result.Success(data)
            app?.userInfo = data
            emit(out)
        }.execute()

    fun getProductList() =
        flow {
            val response = apiService.getProducts()
            val data = response.baseResponsePrepareToData(gson, application)
            val out = Result.Success(data)
            emit(out)
        }.execute()

    fun getUserFreeCoin() =
        flow {
            val response = apiService.getFreeCoin()
            val data = response.baseResponsePrepareToData(gson, application)
            val out = Result.Success(data)
            emit(out)
        }.execute()

    fun getVersion(): Flow<Result<ResponseVersion>> =
        flow {
            val response = apiService.getVersion()
            val data = response.baseResponsePrepareToData(gson, application)
            val out = Result.Success(data)
            emit(out)
        }.execute()

}
