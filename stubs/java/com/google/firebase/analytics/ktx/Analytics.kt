package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** Stand-in for firebase-analytics-ktx: `Firebase.analytics` and `logEvent(name) { param(..) }`. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.INSTANCE

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    val builder = ParametersBuilder()
    builder.block()
    logEvent(name, builder.bundle)
}

class ParametersBuilder {
    val bundle = Bundle()

    /**
     * Takes only String values; the real ParametersBuilder also takes Long, Double and Bundle
     * values.
     */
    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
