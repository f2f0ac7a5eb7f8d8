/*
 * Turns incoming push data messages into system notifications that open the splash screen, and
 * records the device's push token in user preferences. onMessageReceived reads the message's data
 * map and picks one of three branches by its "channel" value. Each branch builds a one-shot
 * PendingIntent, registers its notification channel on Android O and later, and posts the
 * notification under the same numeric request code. The pending-product branch also passes a
 * purchase token to the billing repository after posting. Messages without a sender, with an empty
 * data map or with an unknown channel show nothing.
 */
package com.norlatia.falciabla.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.ads.BillingRepository
import app.identity.InjectableMessagingService
import app.base.session.UserPreferences
import com.norlatia.falciabla.R
import com.norlatia.falciabla.ui.splash.ActivitySplash
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

class MyFirebaseMessagingService : InjectableMessagingService() {
    /**
     * Both fields are lateinit and filled by injection, so reading either before injection has run
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var falastroPreference: UserPreferences
    @Inject
    lateinit var inAppBillingMonitor: BillingRepository
    /**
     * Runs once per received message; the branches differ only in channel id, texts, the optional
     * deep link extra and the final billing call.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        println("FIREBASE: onMessageReceived: " + remoteMessage.data + " -- From: " + remoteMessage.from)

        // Messages carrying only a notification payload and no data entries are skipped entirely.
        if (remoteMessage.from != null && remoteMessage.data.isNotEmpty()) {
            val data = remoteMessage.data
            // A message without a channel key matches none of the branches below and is dropped.
            val channel = if (data.containsKey("channel")) data["channel"] else ""

            if (channel == "channelFortune.v1") {
                // Falls back to 1 when the value is missing or not an integer, e.g. "42" gives 42
                // and "abc" gives 1; it is both the PendingIntent request code and the
                // notification id, so messages sharing a code replace each other's notification.
                val requestCode: Int =
                    data["requestCode"]?.toIntOrNull() ?: 1

                val deepLink = data["deepLink"]

                // Only the exact value "completed" selects the completed text; any other status,
                // or none, selects the rejected text.
                val fortuneResultHandled: Boolean = if (data.containsKey("status")) {
                    data["status"] == "completed"
                } else {
                    false
                }

                val intent =
                    Intent(this@MyFirebaseMessagingService, ActivitySplash::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The deep link may be null when the message has none, and it is attached either
                // way.
                intent.putExtra("", deepLink)

                // FLAG_ONE_SHOT lets the intent fire only once, so a second tap on a stale
                // notification does nothing.
                val pending =
                    PendingIntent.getActivity(
                        this@MyFirebaseMessagingService,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT
                    )

                // Changing this id creates a separate channel on Android O and later, and the
                // user's settings for the old channel no longer apply.
                val channelId = "FalastroFortune"
                val channelDescription = getString(R.string.notificationChannelFortune)

                // The same string is also used as the content text, so the collapsed and expanded
                // views show identical text.
                val bigTextStyle = NotificationCompat.BigTextStyle()
                    .bigText(
                        getString(if (fortuneResultHandled) R.string.notificationSubTitleFortuneCompleted else R.string.notificationSubTitleFortuneRejected)
                    )
                val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder: NotificationCompat.Builder =
                    NotificationCompat.Builder(this@MyFirebaseMessagingService, channelId)
                        .setSmallIcon(R.drawable.ic_icon_png)
                        .setContentTitle(getString(R.string.notificationTitleFortune))
                        .setContentText(if (fortuneResultHandled) getString(R.string.notificationSubTitleFortuneCompleted) else getString(R.string.notificationSubTitleFortuneRejected))
                        .setAutoCancel(true)
                        .setStyle(bigTextStyle)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pending)
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // NotificationChannel exists only from API 26; creating a channel whose id already
                // exists does not reset the importance the user has chosen for it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel = NotificationChannel(
                        channelId,
                        channelDescription,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                // Posting with an id that is already showing updates that notification instead of
                // adding another.
                notificationManager.notify(requestCode, notificationBuilder.build())
            } else if (channel == "channelVoidedPurchase.v1") {
                // This branch reads no status and attaches no deep link, so its text is fixed.
                val requestCode = data["requestCode"]?.toIntOrNull() ?: 1

                val intent =
                    Intent(this@MyFirebaseMessagingService, ActivitySplash::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                val pending =
                    PendingIntent.getActivity(
                        this@MyFirebaseMessagingService,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT
                    )

                // Uses its own channel so users can silence voided-purchase notices apart from the
                // fortune ones.
                val channelId = "FalastroPurchaseVoided"
                val channelDescription =
                    getString(R.string.notificationChannelPurchaseVoided)

                val bigTextStyle = NotificationCompat.BigTextStyle()
                    .bigText(getString(R.string.notificationSubTitlePurchaseVoided))
                val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder: NotificationCompat.Builder =
                    NotificationCompat.Builder(this@MyFirebaseMessagingService, channelId)
                        .setSmallIcon(R.drawable.ic_icon_png)
                        .setContentTitle(getString(R.string.notificationTitlePurchaseVoided))
                        .setContentText(getString(R.string.notificationSubTitlePurchaseVoided))
                        .setAutoCancel(true)
                        .setStyle(bigTextStyle)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pending)
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel = NotificationChannel(
                        channelId,
                        channelDescription,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )

                    notificationManager.createNotificationChannel(notificationChannel)
                }
                notificationManager.notify(requestCode, notificationBuilder.build())

            } else if (channel == "channelProductSalesPending.v1") {
                val requestCode: Int =
                    data["requestCode"]?.toIntOrNull() ?: 1

                // Same rule as the fortune branch: only "completed" counts as handled.
                val productSalesResultHandled: Boolean = if (data.containsKey("status")) {
                    data["status"] == "completed"
                } else {
                    false
                }

                val intent =
                    Intent(this@MyFirebaseMessagingService, ActivitySplash::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                val pending =
                    PendingIntent.getActivity(
                        this@MyFirebaseMessagingService,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT
                    )

                // The channel id must match the one passed to the builder below or the
                // notification is not shown on Android O and later.
                val channelId = "FalastroProductSalesPending"
                val channelDescription = getString(R.string.notificationChannelProductSalesPending)

                val bigTextStyle = NotificationCompat.BigTextStyle()
                    .bigText(
                        getString(if (productSalesResultHandled) R.string.notificationSubTitleProductSalesPendingCompleted else R.string.notificationSubTitleProductSalesPendingRejected)
                    )
                val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder: NotificationCompat.Builder =
                    NotificationCompat.Builder(this@MyFirebaseMessagingService, channelId)
                        .setSmallIcon(R.drawable.ic_icon_png)
                        .setContentTitle(getString(R.string.notificationTitleProductSalesPending))
                        .setContentText(if (productSalesResultHandled) getString(R.string.notificationSubTitleProductSalesPendingCompleted) else getString(R.string.notificationSubTitleProductSalesPendingRejected))
                        .setAutoCancel(true)
                        .setStyle(bigTextStyle)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pending)
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel = NotificationChannel(
                        channelId,
                        channelDescription,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )

                    notificationManager.createNotificationChannel(notificationChannel)
                }
                notificationManager.notify(requestCode, notificationBuilder.build())
                // Runs after the notification is posted and whatever the status; a missing token
                // is passed as an empty string.
                inAppBillingMonitor.consumePurchase(data["purchaseToken"] ?: "")
            }
        }
    }

    /**
     * Called when the messaging library issues a new token; both entries are overwritten each
     * time, so only the latest token is kept.
     */
    override fun onNewToken(token: String) {
        falastroPreference.store.put(
            falastroPreference.pushServiceKey, "firebase"
        )
        falastroPreference.store.put(
            falastroPreference.pushIdKey, token
        )
    }
}
