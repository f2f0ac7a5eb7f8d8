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
import app.core.PushTopics.productSalesPendingTopic
import app.core.PushTopics.purchaseVoidedTopic
import app.core.result.Result
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File

class RemoteRepository(
    private val apiService: ApiService,
    private val gson: Gson,
    private var application: Application,
    private val falastroPreference: UserPreferences,
    private val inAppBillingMonitor: BillingRepository
) : IBaseRemoteRepository {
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
        // An empty body (no body and no error body) is a NullableException
        if (body() == null && errorBody() == null) throw NullableException()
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

    fun getHomeSettings(): Flow<Result<ResponseHomeSettings>> =
        executeFlow(flow {
            val response = apiService.getHomeSettings()
            val data = response.baseResponsePrepareToData(gson, application)
            val out = Result.Success(data)
            app?.homeSettings = data
            emit(out)
        })

    fun getUserData(): Flow<Result<ResponseUser>> =
        executeFlow(flow {
            val response = apiService.getUserData()
            val data = response.baseResponsePrepareToData(gson, application)
            val out = Result.Success(data)
            falastroPreference.store.put(falastroPreference.userTokenKey, data.token)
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
                FirebaseMessaging.getInstance().subscribeToTopic(productSalesPendingTopic(falastroPreference))
                FirebaseMessaging.getInstance().subscribeToTopic(fortuneTopic(falastroPreference))
                FirebaseMessaging.getInstance()
                    .subscribeToTopic(purchaseVoidedTopic(falastroPreference))

                // A blocked user gets no emission here, so collectors see only Loading.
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

    fun register(requestRegister: RequestRegister): Flow<Result<ResponseUser>> =
        executeFlow(flow {
            val response = apiService.register(requestRegister)
            val user = response.baseResponsePrepareToData(gson, application)
            // The user object is kept on app only when app is non-null, but preferences are written
            // either way.
            app?.user = user
            falastroPreference.apply {
                store.put(accountIdKey, requestRegister.accountId)
                store.put(firstNameKey, requestRegister.firstName)
                store.put(lastNameKey, requestRegister.lastName)
                store.put(accountKey, requestRegister.email)
                store.put(avatarKey, requestRegister.avatar)
                // Only the token comes from the server response; the other stored fields are
                // copied from the request.
                store.put(userTokenKey, user.token)
            }
            // Emitted last, so collectors see Success only after the stored fields are written.
            emit(Result.Success(user))
        })

    fun postUserInfo(info: RequestUserInfo): Flow<Result<Int>> =
        executeFlow(flow {
            val response = apiService.addUserInfo(info)
            val result = response.baseResponsePrepareToData(gson, application)
            emit(Result.Success(result.toInt()))
        })

    /** userId is nullable and forwarded unchanged; no check happens here before the call. */
    fun updateUserInfo(userId: Int?, info: RequestUserInfo): Flow<Result<Any>> =
        executeFlow(flow {
            val response = apiService.updateUserInfo(userId, info)
            emit(Result.Success(response.baseResponsePrepareToData(gson, application)))
        })

    fun deleteUserInfo(id: Int?): Flow<Result<Any>> =
        executeFlow(flow {
            val response = apiService.deleteUserInfo(id)
            emit(Result.Success(response.baseResponsePrepareToData(gson, application)))
        })

    fun getEditorAvailable(): Flow<Result<ResponseEditor>> =
        executeFlow(flow {
            val response = apiService.getAvailableEditor()
            emit(Result.Success(response.baseResponsePrepareToData(gson, application)))
        })

    fun getFortuneList(pageNumber: Int, pageSize: Int): Flow<Result<ResponsePagination<ResponseFortuneHistory>>> =
        executeFlow(flow {
            val response = apiService.getFortuneHistory(pageNumber, pageSize)
            emit(Result.Success(response.baseResponsePrepareToData(gson, application)))
        })

    fun getFortuneDetail(id: Int): Flow<Result<ResponseFortune>> =
        executeFlow(flow {
            val response = apiService.getFortuneDetail(id)
            emit(Result.Success(response.baseResponsePrepareToData(gson, application)))
        })

    /** Loads the pending purchase tokens, hands each one to the billing monitor and emits the list. */
    fun getHomeProductPending(): Flow<Result<ArrayList<String>>> =
        executeFlow(flow {
            val response = apiService.getPendingProducts()
            val list = response.baseResponsePrepareToData(gson, application)
            // Every token reaches the billing monitor before the list is emitted; an empty list
            // adds nothing and still emits.
            for (product in list) {
                inAppBillingMonitor.consumePurchase(product)
            }
            emit(Result.Success(list))
        })

    fun productBuyGoogle(request: RequestProductBuyGoogle): Flow<Result<ResponseBuyGoogle>> =
        executeFlow(flow {
            val response = apiService.buyProductGoogle(request)
            emit(Result.Success(response.baseResponsePrepareToData(gson, application)))
        })

    fun addFortuneCoffee(
        editorId: Int,
        userInfoId: Int,
        wishType: String,
        photos: ArrayList<File?>
    ): Flow<Result<Any>> =
        executeFlow(flow {
            // 1. Convert File ke MultipartBody.Part
            val parts = photos.filterNotNull().map { file ->
                val requestFile = file.asRequestBody("multipart/form-data".toMediaType())
                // Every file gets the same part name "images", so the server receives them as one
                // repeated field.
                MultipartBody.Part.createFormData("images", file.name, requestFile)
            }

            // 2. Convert String/Int ke RequestBody
            val editorIdBody = editorId.toString().toRequestBody("multipart/form-data".toMediaType())
            val infoIdBody = userInfoId.toString().toRequestBody("multipart/form-data".toMediaType())
            val wishTypeBody = wishType.toRequestBody("multipart/form-data".toMediaType())

            // 3. Panggil API
            val response = apiService.addFortuneCoffee(editorIdBody, infoIdBody, wishTypeBody, parts)
            emit(Result.Success(response.baseResponsePrepareToData(gson, application)))
        })
}
