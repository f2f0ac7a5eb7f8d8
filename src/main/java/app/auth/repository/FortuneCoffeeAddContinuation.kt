/*
 * Uploads a fortune coffee entry as a multipart request. Image files become form parts that all
 * use one repeated field name, while the two ids and the wish type become text parts. The response
 * is then unwrapped through the repository and emitted as success.
 */
package app.auth.repository

import app.core.result.Result
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

internal suspend fun fortuneCoffeeAdd(
    collector: FlowCollector<Result<Any>>,
    repository: RemoteRepository,
    imageFiles: ArrayList<File?>,
    editorId: Int,
    infoId: Int,
    wishType: String
) {
    // 1. Convert File ke MultipartBody.Part
    val parts = imageFiles.filterNotNull().map { file ->
        val requestFile = file.asRequestBody("multipart/form-data".toMediaType())
        // Null entries were dropped above, so an empty or all-null list sends zero image parts;
        // each part keeps its own file's name.
        MultipartBody.Part.createFormData(
            "images",
            file.name,
            requestFile
        )
    }

    // 2. Convert String/Int ke RequestBody
    val editorIdBody = editorId.toString().toRequestBody("multipart/form-data".toMediaType())
    // Like editorId, the int is sent as its decimal text, so 7 goes out as the body "7".
    val infoIdBody = infoId.toString().toRequestBody("multipart/form-data".toMediaType())
    val wishTypeBody = wishType.toRequestBody("multipart/form-data".toMediaType())

    // 3. Panggil API
    val response = repository.apiService.addFortuneCoffee(
        editorIdBody,
        infoIdBody,
        wishTypeBody,
        parts
    )

    val result = with(repository) { response.baseResponsePrepareToData(gson, application) }
    // The unwrapped data is emitted untyped; the caller decides how to read it.
    collector.emit(Result.Success(result))
}
