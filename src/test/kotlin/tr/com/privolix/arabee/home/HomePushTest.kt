package tr.com.privolix.arabee.home

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.onesignal.OneSignal
import com.onesignal.common.events.EventProducer
import com.onesignal.inAppMessages.IInAppMessageClickEvent
import com.onesignal.inAppMessages.IInAppMessageClickListener
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.firebase.services.MyFirebaseService
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.uinew.screens.main.MainActivity

/** Jobs 24 to 27: the push token, push and in-app message clicks, and plain FCM notifications. */
class HomePushTest : HomeFixture() {

    /**
     * The FCM token as Play services handed it out earlier: Firebase keeps it in its store, where
     * FirebaseMessaging.getToken finds it (Play services can't run here). The store is made once
     * a process, so it is reached through FirebaseMessaging rather than this test's application.
     */
    private fun fcmToken(token: String) {
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java)
            .apply { isAccessible = true }.invoke(null, app)
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", app.getString(R.string.gcm_defaultSenderId), token, version)
    }

    /** One of OneSignal's own (internal) types, made as its SDK makes it. */
    private fun oneSignal(name: String, vararg args: Any?): Any = Class.forName("com.onesignal.$name").constructors
        .first { c -> c.parameterCount == args.size && c.parameterTypes.zip(args).all { (type, arg) -> arg == null || type.isInstance(arg) } }
        .newInstance(*args)

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.listeners(field: String) =
        javaClass.getDeclaredField(field).apply { isAccessible = true }.get(this) as EventProducer<T>

    /** OneSignal's SDK, as a tap on its notification, hands the click to the app's listeners. */
    private fun tapNotification(additionalData: String) {
        val custom = JSONObject().put("i", "notification-1").put("a", JSONObject(additionalData))
        val payload = JSONObject().put("alert", "Time to learn").put("custom", custom.toString())
        val notification = oneSignal("notifications.internal.Notification", payload, oneSignal("core.internal.time.impl.Time"))
        val event = oneSignal("notifications.internal.NotificationClickEvent", notification,
            oneSignal("notifications.internal.NotificationClickResult", null, null)) as INotificationClickEvent
        val service = OneSignal.Notifications.javaClass.getDeclaredField("_notificationLifecycleService")
            .apply { isAccessible = true }.get(OneSignal.Notifications)
        service.listeners<INotificationClickListener>("extOpenedCallback").fire { it.onClick(event) }
    }

    /** OneSignal's SDK, as a tap on an in-app message's button, hands the click to the app's listeners. */
    private fun tapInAppButton(actionId: String) {
        val factory = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(Class.forName("com.onesignal.inAppMessages.internal.prompt.IInAppMessagePromptFactory"))) { _, _, _ -> null }
        val result = oneSignal("inAppMessages.internal.InAppMessageClickResult", JSONObject().put("id", "click-$actionId").put("name", actionId), factory)
        val message = oneSignal("inAppMessages.internal.InAppMessage", "message-1", oneSignal("core.internal.time.impl.Time"))
        val event = oneSignal("inAppMessages.internal.InAppMessageClickEvent", message, result) as IInAppMessageClickEvent
        OneSignal.InAppMessages.listeners<IInAppMessageClickListener>("messageClickCallback").fire { it.onClick(event) }
    }

    /** The token reaches the server, which the app records; the server's OneSignal params become tags. */
    @Test
    fun registersPushTokenAndOneSignalParams() {
        fcmToken("fcm-token-1")
        home()
        Screen.waitUntil { dataStore.analyticsTokens.firebaseToken == "fcm-token-1" }
        assertEquals("free", OneSignal.User.getTags()["account_type"])
    }

    /** A push tapped while the app is closed opens its action's screen once the home shows (after the offer). */
    @Test
    fun pushClickOpensItsScreen() {
        signIn().finish()
        tapNotification("""{"action":"Courses"}""")
        launchApp()
        val home = followStarted() as HomeActivityNew
        backFromPayment(home)
        Screen.waitUntil { home.holds(R.id.coursesFragment) }
    }

    /** An in-app message's button runs its action on the home. */
    @Test
    fun inAppButtonRunsItsAction() {
        val home = home()
        tapInAppButton("review")
        Screen.waitUntil { home.destination() == R.id.reviewsFragmentNew }
    }

    /** In-app buttons that open no home screen: sign-up opens the sign-up screens, rating counts up a tag. */
    @Test
    fun inAppSignUpAndRateButtons() {
        home()
        tapInAppButton("signup")
        assertEquals(MainActivity::class.java.name, started().component?.className)
        tapInAppButton("rateapp")
        Screen.waitUntil { OneSignal.User.getTags()["rate_count"] == "1" }
    }

    /** A plain FCM message shows as a notification; OneSignal's own ("custom") are left to OneSignal. */
    @Test
    fun showsPlainFcmNotifications() {
        val service = Robolectric.setupService(MyFirebaseService::class.java)
        fun message(vararg data: Pair<String, String>) = RemoteMessage.Builder("000000000000@fcm.googleapis.com")
            .setData(mapOf("gcm.n.e" to "1", "gcm.n.title" to "New lesson", "gcm.n.body" to "Greetings") + data).build()
        service.onMessageReceived(message("custom" to "{}"))
        service.onMessageReceived(message())
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("New lesson"), shown.map { it.extras.getString(Notification.EXTRA_TITLE) })
    }
}
