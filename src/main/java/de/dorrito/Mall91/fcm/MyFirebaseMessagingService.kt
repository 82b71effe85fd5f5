/*
 * Receives Firebase Cloud Messaging callbacks and turns data messages into system notifications
 * that open MainActivity. onCreate must inject registrationSender and settingsUtil from the
 * application scope before onNewToken or onMessageReceived touch those lateinit fields. A new
 * token is saved to default shared preferences and handed to registrationSender, and then topic
 * subscriptions and the notification channel are set up. Incoming data either carries a JSON
 * string under "message", which parseAirNotifierMessage reads, or carries uid and type directly;
 * both paths build an EventNotificationData and end in showNotification.
 */
package de.dorrito.Mall91.fcm

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import com.dorrito.core.model.EventNotificationData
import com.dorrito.core.util.SettingsUtil
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.dorrito.Mall91.MainActivity
import de.dorrito.Mall91.MyApplication
import de.dorrito.Mall91.R
import de.dorrito.Mall91.constant.QuickstartPreferences
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var registrationSender: RegistrationSender

    @Inject
    lateinit var settingsUtil: SettingsUtil

    /**
     * Subscribes to each topic at most once. The settings flag is set only in the success
     * listener, so a failed subscription is tried again on the next token refresh, while a stored
     * true skips the call.
     */
    private fun subscribeToTopics() {
        val firebaseMessaging = FirebaseMessaging.getInstance()

        if (!getTopicFromSettings("subscribe_topic_all")) {
            firebaseMessaging.subscribeToTopic(FIREBASE_MESSAGE_ALL_TOPIC).addOnSuccessListener {
                settingsUtil
                    .setBooleanValueByKey("subscribe_topic_all", true)
            }
        }

        if (!getTopicFromSettings("subscribe_topic_app")) {
            firebaseMessaging.subscribeToTopic(applicationContext.getString(R.string.topic_name))
                .addOnSuccessListener {
                    settingsUtil
                        .setBooleanValueByKey("subscribe_topic_app", true)
                }
        }
    }

    /**
     * Missing keys read as false, so a fresh install subscribes to both topics.
     */
    private fun getTopicFromSettings(key: String): Boolean {
        return settingsUtil.getBooleanValueByKey(key, false)
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)

        Timber.d("Refreshed token: %s", refreshedToken)

        // Store the token locally and register it with the app server.
        val sp = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // apply() writes to disk asynchronously, so the token may not be persisted yet when server
        // registration starts below.
        sp.edit().putString(QuickstartPreferences.DEVICE_TOKEN, refreshedToken).apply()
        registrationSender.sendRegistrationToServer(refreshedToken, this)

        subscribeToTopics()

        // Creating the channel at token time means it already exists before the first message
        // arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(applicationContext)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The system constructs the service, so fields are injected by hand here; only the
        // MyApplication branch sets the lateinit fields.
        val app = application
        if (app is MyApplication) {
            app.scope.inject(this)
        } else {
            Timber.e("expected application of type MyApplication")
        }
    }

    /**
     * Called when message is received.
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Timber.d("From: %s", remoteMessage.from)

        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("Message data payload: %s", remoteMessage.data)

            // A "message" entry takes precedence: its value must be a JSON object with uid, body,
            // title and type, and any other data keys are ignored.
            if (remoteMessage.data.containsKey(MESSAGE_KEY)) {
                parseAirNotifierMessage(remoteMessage.data[MESSAGE_KEY])
            } else {
                val notification = remoteMessage.notification

                // Without "message", both uid and type must be present or nothing is shown. Title
                // and text come only from the notification payload; for example, data {uid, type}
                // with no notification payload gives a notification with null title and text.
                if (remoteMessage.data.containsKey(UID_KEY) && remoteMessage.data.containsKey(TYPE_KEY)) {
                    val notificationData = EventNotificationData()
                    notificationData.uid = remoteMessage.data[UID_KEY]

                    if (notification != null) {
                        notificationData.description = notification.body
                        notificationData.title = notification.title
                    }

                    notificationData.type = remoteMessage.data[TYPE_KEY]
                    showNotification(notificationData)
                }
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            // This is only logged; a notification payload alone never reaches showNotification.
            Timber.d("Message Notification Body: %s", remoteMessage.notification?.body)
        }
    }

    /**
     * Registers the channel whose id is the package_name string, the same id showNotification
     * builds with, and returns null below Android O. Registering an existing id again is allowed
     * and only refreshes its name and description.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(deviceContext: Context): NotificationChannel? {
        var channel: NotificationChannel? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val deviceId = deviceContext.getString(R.string.package_name)
            val deviceName = deviceContext.getString(R.string.app_name)

            channel = NotificationChannel(deviceId, deviceName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = deviceContext.getString(R.string.new_event_or_offer_channel_desc)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }

        return channel
    }

    private fun showNotification(notificationData: EventNotificationData) {
        val channelId = applicationContext.getString(R.string.package_name)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // uid and type reach MainActivity as extras under the same keys used in the message data.
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.putExtra(UID_KEY, notificationData.uid)
        intent.putExtra(TYPE_KEY, notificationData.type)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Every call shares request code 0, so FLAG_UPDATE_CURRENT overwrites the extras of a
        // still-pending intent with the newest uid and type, and FLAG_ONE_SHOT lets it be sent
        // only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = createNotificationChannel(applicationContext)

            if (channel != null) {
                channel.id
            }

            val notificationManager = getSystemService(NotificationManager::class.java)

            if (channel != null && notificationManager != null) {
                notificationManager.createNotificationChannel(channel)
            }

            val notificationBuilder =
                NotificationCompat.Builder(applicationContext, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    .setChannelId(channelId)
                    .setContentTitle(notificationData.title)
                    .setSound(defaultSoundUri)
                    .setNumber(1)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentText(notificationData.description)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.description))
                    .setAutoCancel(true)

            // The fixed id 0 makes each new notification replace the one already shown instead of
            // stacking.
            notificationManager?.notify(0, notificationBuilder.build())
        } else {
            // Below Android O there are no channels and the builder's channel id goes unused;
            // sound, title and text come from the builder alone.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val mBuilder = NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notificationData.title)
                .setContentText(notificationData.description)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.description))
            notificationManager.notify(0, mBuilder.build())
        }
    }

    /**
     * If any of the four keys is missing or the string is malformed, a JSONException is thrown,
     * logged, and nothing is shown. For example, {"uid":"5","title":"T","type":"x"} fails on body.
     */
    private fun parseAirNotifierMessage(message: String?) {
        try {
            val messageJson = JSONObject(message)
            val notificationData = EventNotificationData()
            notificationData.uid = messageJson.getString(UID_KEY)
            notificationData.description = messageJson.getString(BODY_KEY)
            notificationData.title = messageJson.getString(TITLE_KEY)
            notificationData.type = messageJson.getString(TYPE_KEY)
            showNotification(notificationData)
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }

    /**
     * These keys name entries in the FCM data map, in the nested JSON message and in the intent
     * extras alike.
     */
    companion object {
        const val FIREBASE_MESSAGE_ALL_TOPIC = "all"

        private const val BODY_KEY = "body"
        private const val TITLE_KEY = "title"
        private const val MESSAGE_KEY = "message"
        private const val TYPE_KEY = "type"
        private const val UID_KEY = "uid"
    }
}
