package app.core

import retrofit2.Response

/** True for an empty response: neither a body nor an error body. */
fun isNullBody(response: Response<*>): Boolean = response.body() == null && response.errorBody() == null
