/*
 * Builds every outgoing OkHttp request anew with a fixed set of headers, then passes it down the
 * chain. Each call recomputes a device identifier from build properties and telephony and Android
 * identifiers. It also reads the current timezone and locale, and takes the push service type and
 * push id from UserPreferences, so header values follow changes to those between requests.
 */
package app.network.header

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import app.base.session.UserPreferences
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class HeaderInterceptor(
    private val application: Application,
    private val falastroPreference: UserPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val oldRequest: Request = chain.request()
        val requestBuilder = oldRequest.newBuilder()

        val defaultUserAgent = WebSettings.getDefaultUserAgent(application)
        // addHeader appends rather than replaces, so a User-Agent already on the request is kept
        // alongside this one.
        requestBuilder.addHeader("User-Agent", defaultUserAgent)

        requestBuilder.addHeader("os", "android")

        // "35" followed by one digit per build property
        val m_szDevIDShort = "35" +
            (Build.BOARD.length % 10) +
            (Build.BRAND.length % 10) +
            (Build.DEVICE.length % 10) +
            (Build.DISPLAY.length % 10) +
            (Build.HOST.length % 10) +
            (Build.ID.length % 10) +
            (Build.MANUFACTURER.length % 10) +
            (Build.MODEL.length % 10) +
            (Build.PRODUCT.length % 10) +
            (Build.TAGS.length % 10) +
            (Build.TYPE.length % 10) +
            (Build.USER.length % 10)

        // Three independent try blocks each append one source; an exception in one appends nothing
        // while the others still run, and without READ_PHONE_STATE the IMEI and SIM serial
        // contribute empty strings.
        val deviceId: String? = run {
            // starts as null, so the concatenated id begins with "null"
            var deviceId: String? = null

            try {
                val tm = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                var imei: String? = null
                if (ContextCompat.checkSelfPermission(
                        application,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // API 26 and above read imei; older releases fall back to the deprecated
                    // deviceId.
                    imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        tm.imei
                    } else {
                        @Suppress("DEPRECATION")
                        tm.deviceId
                    }
                }

                deviceId += imei ?: ""
            } catch (e: Exception) {
                deviceId += ""
            }

            try {
                val tm = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                var simSerialNumber: String? = null
                if (ContextCompat.checkSelfPermission(
                        application,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    simSerialNumber = tm.simSerialNumber
                }
                deviceId += simSerialNumber ?: ""
            } catch (e: Exception) {
                deviceId += ""
            }

            try {
                val androidId =
                    Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)

                deviceId += androidId ?: ""
            } catch (e: Exception) {
                deviceId += ""
            }

            deviceId
        }

        // The high 64 bits come from the hash of the build-derived string and the low 64 bits from
        // the hash of the concatenated identifiers, so the same inputs always yield the same UUID
        // string.
        val uuid = UUID(m_szDevIDShort.hashCode().toLong(), deviceId?.hashCode()?.toLong() ?: 0L)
        val deviceUuid = uuid.toString()

        requestBuilder.addHeader("device", deviceUuid)
        requestBuilder.addHeader("Accept", "application/json")

        val timezone = TimeZone.getDefault()
        // getOffset returns milliseconds for the current instant, including daylight saving;
        // dividing by 1000 then 60 gives minutes, e.g. UTC+2 gives 7,200,000 ms and the header
        // "120", while UTC-5 gives "-300".
        val timezoneOffset = ((timezone.getOffset(
                Date().time
            ) / 1000) / 60).toString()

        requestBuilder.addHeader("timezone", timezoneOffset)
        requestBuilder.addHeader("appversion", "16")
        requestBuilder.addHeader("language", Locale.getDefault().language)
        requestBuilder.addHeader("app", "falastro")

        // A missing key and a null stored value both send an empty pushService header.
        val pushType = falastroPreference.store.getString(falastroPreference.pushServiceKey, "") ?: ""
        requestBuilder.addHeader("pushService", pushType)

        // A null push id is sent as an empty header value.
        val pushId = falastroPreference.getPushId() ?: ""
        requestBuilder.addHeader("pushId", pushId)

        val newRequest = requestBuilder.build()
        return chain.proceed(newRequest)
    }
}
