package com.dravizo.carbooking.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.dravizo.carbooking.R
import com.dravizo.carbooking.application.MyApplication
import com.dravizo.carbooking.repository.MyRepository
import com.dravizo.carbooking.utils.Constants
import com.dravizo.carbooking.utils.PreferenceHelper
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.logger.NotificationGenerator
import com.dravizo.logger.QILogger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

/**
 * Receives push messages. A log request goes to the logger, which asks for a notification through
 * generateNotification when the request wants one. Any other message (booking or inbox) shows a
 * notification that opens MainActivity on it, is broadcast with its code to the running app, and
 * refreshes the signed-in user's unread count. A new push token is stored and sent to the backend.
 */
class CustomNotificationService : FirebaseMessagingService(), NotificationGenerator {

    @Inject
    lateinit var myRepository: MyRepository

    override fun onCreate() {
        super.onCreate()
        MyApplication.getComponent().inject(this)
    }

    override fun onNewToken(token: String) {
        QILogger.d("token=$token")
        PreferenceHelper.getInstance().putString(Constants.FCM_TOKEN, token)
        myRepository.registerFcmToken()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val title = message.notification?.title ?: data["title"] ?: ""
        val body = message.notification?.body ?: data["body"] ?: ""
        val payLoad = Bundle().apply {
            data.forEach { (key, value) -> putString(key, value) }
            putString("title", title)
            putString("body", body)
        }
        QILogger.d("data=$data")
        if (QILogger.processLogRequest(payLoad, this, this)) return

        val intent = Intent(this, MainActivity::class.java)
        data[Constants.NOTIFICATION_ID]?.let { intent.putExtra(Constants.NOTIFICATION_ID, it) }
        showNotification(title, body, intent)

        sendBroadcast(
            Intent(Constants.PUSH_NOTIFICATION_RECEIVED).setPackage(packageName)
                .putExtra(Constants.NOTIFICATION_CODE, data[Constants.NOTIFICATION_CODE])
        )
        // The unread count is the signed-in user's; without one there is nothing to refresh.
        if (PreferenceHelper.getInstance().getString(Constants.USER_ID) != "") myRepository.fetchNotificationCount()
    }

    override fun generateNotification(title: String, body: String, extra: Pair<String, Bundle>) {
        showNotification(title, body, Intent(this, MainActivity::class.java).putExtra(extra.first, extra.second))
    }

    private fun showNotification(title: String, body: String, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Each notification gets its own request code, so each one keeps its own extras.
        val requestCode = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(Constants.CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val notification = NotificationCompat.Builder(this, Constants.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(requestCode, notification)
    }
}
