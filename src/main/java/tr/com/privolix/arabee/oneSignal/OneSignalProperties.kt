package tr.com.privolix.arabee.oneSignal

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationLifecycleListener
import com.onesignal.notifications.INotificationWillDisplayEvent

import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.utilities.functions.callOnDestroy

class OneSignalProperties(context: Context) : NotificationCallBack {
    private var externalIdAssigned = false
    private var notificationAction: NotificationAction = NotificationAction.None

    private val notificationsClickListener = NotificationClickListener(this)
    private val inAppClickListener = InAppClickListener()

    // Ön plandaki bildirimlerin varsayılan gösterimini engelleyen listener
    private val foregroundListener = object : INotificationLifecycleListener {
        override fun onWillDisplay(event: INotificationWillDisplayEvent) {
            // Suppresses OneSignal's own display of notifications that arrive while the app is in
            // the foreground.
            event.preventDefault()
        }
    }
    private val oneSignal: OneSignal? get() = OneSignal.takeIf { it != null }

    init {
        // Initialize OneSignal
        oneSignal?.apply {
            // Set before initWithContext so the SDK holds back user data until consentGiven() is
            // called.
            consentRequired = true
            initWithContext(
                context,
                "YOUR_ONESIGNAL_APP_ID"
            )
            Notifications.addForegroundLifecycleListener(foregroundListener)
            Notifications.addClickListener(notificationsClickListener)
            InAppMessages.addClickListener(inAppClickListener)
            // In-app messages start paused and appear only after pauseInAppMessages(false).
            InAppMessages.paused = true
        }
    }

    fun getNotificationAction(): NotificationAction = notificationAction

    fun getOnesignalId(): String {
        // Returns an empty string when OneSignal or its user id is unavailable.
        return oneSignal?.User?.onesignalId ?: ""
    }

    fun clearNotificationAction() {
        notificationAction = NotificationAction.None
    }

    fun setInAppClickHandler(
        lifecycleOwner: LifecycleOwner,
        handler: InAppClickHandler
    ) {
        oneSignal?.let {
            inAppClickListener.setClickHandler(handler)
            // Lifecycle sona erdiğinde temizlenmesi için callOnDestroy kullanıyoruz
            lifecycleOwner.callOnDestroy {
                inAppClickListener.clearClickHandler()
            }
        }
    }

    /**
     * @brief OneSignal'a kullanıcı için verilen anahtar ve değerle bir etiket gönderir.
     *
     * @param key Etiket anahtarı (Örn: "progress").
     * @param value Etiket değeri (Örn: "50").
     */
    fun sendTag(key: String, value: String) {
        oneSignal?.User?.addTag(key, value)
    }


    fun sessionLogin(userId: String) {
        // Logs in at most once until logoutUser() clears the flag, so repeated calls don't repeat
        // the login.
        if (!externalIdAssigned) {
            oneSignal?.let { os ->
                // Oturum açma (login) işlemini one signal için gerçekleştir
                os.login(userId)
            }
            // Set even when OneSignal is null, so a later call will not retry the login.
            externalIdAssigned = true
        }
    }


    /**
     * @brief OneSignal'a user_id tag'iyle birlikte kullanıcı id'sini gönderir.
     *
     * @param userId Kullanıcı id'si.
     */
    fun setUserIdTag(userId: String) {
        oneSignal?.User?.addTag("user_id", userId)
    }

    /**
     * @brief Mevcut In-App tetikleyicilerini temizleyip yeni bir tetikleyici ekler.
     *
     * @param key tetikleyici anahtarı.
     * @param value tetikleyici değeri.
     */
    fun setTrigger(key: String, value: String) {
        // Triggers are cleared first, so only the newest key/value pair stays active.
        oneSignal?.InAppMessages?.apply {
            clearTriggers()
            addTrigger(key, value)
        }
    }

    /**
     * @brief OneSignal tetikleyicileri temizler.
     */
    fun clearTriggers() {
        oneSignal?.InAppMessages?.clearTriggers()
    }

    /**
     * @brief OneSignal'a, kullanıcının dilini etiket olarak gönderir.
     *
     * @param lang Kullanıcının dilini kaydeder.
     */
    fun userLanguageTag(lang: LocaleEnum) {
        oneSignal?.User?.addTag("user_language", lang.value)
    }

    /**
     * @brief OneSignal'a, kullanıcı tam adını içerir.
     *
     * @param fullName Kullanıcı tam adı.
     */
    fun fullNameTag(fullName: String) {
        oneSignal?.User?.addTag("fullname", fullName)
    }

    /**
     * @brief OneSignal'a, kullanıcının uygulamaya girme şekliyle ilgili girişi içerir.
     *
     * @param loginType Tag değeri.
     */
    fun loginTypeTag(loginType: String) {
        oneSignal?.User?.addTag("login_type", loginType)
    }

    fun lessonIdTag(lessonId: String) {
        oneSignal?.User?.addTag("lesson_id", lessonId)
    }

    fun lessonTitleTag(lessonTitle: String) {
        oneSignal?.User?.addTag("lesson_title", lessonTitle)
    }

    fun onesignalData1Tag(oneSignalData1: String) {
        oneSignal?.User?.addTag("onesignal_data1", oneSignalData1)
    }

    fun onesignalData2Tag(oneSignalData2: String) {
        oneSignal?.User?.addTag("onesignal_data2", oneSignalData2)
    }

    fun levelIdTag(levelId: String) {
        oneSignal?.User?.addTag("level_id", levelId)
    }

    fun targetIdTag(targetId: String) {
        oneSignal?.User?.addTag("target_id", targetId)
    }

    fun levelTitleTag(levelTitle: String) {
        oneSignal?.User?.addTag("level_title", levelTitle)
    }

    /**
     * @brief OneSignal'a, kullanıcının okul adını etiketlemek için kullanılır.
     *
     */
    fun schoolNameTag(name: String) {
        oneSignal?.User?.addTag("school_name", name)
    }

    fun changedCourseTag(courseId: Long) {
        // Tag values are strings, so the id is stored as its decimal text, e.g. 42 becomes "42".
        oneSignal?.User?.addTag("current_course", courseId.toString())
    }

    fun getOneSignalNotificationTag(callback: (String) -> Unit) {
        // The callback runs only when the tag exists; otherwise nothing is called.
        oneSignal?.User?.getTags()?.get("enable_notification")?.let { callback(it) }
    }

    /**
     *
     * @brief OneSignal'a, kullanıcının bildirime izin verip vermediğiyle ilgilidir.
     *
     * @param enabled Tag değeri.
     */
    fun enableNotificationTag(enabled: String) {
        oneSignal?.User?.addTag("enable_notification", enabled)
    }

    /**
     * @brief OneSignal'daki rate_count etiketini bir artırır.
     *
     */
    fun rateCountTag() {
        // A missing or non-numeric tag counts as 0, so the first call writes "1" and a stored "7"
        // becomes "8".
        val count = oneSignal?.User?.getTags()?.get("rate_count")?.toIntOrNull() ?: 0

        oneSignal?.User?.addTag("rate_count", (count + 1).toString())
    }

    /**
     * @brief Uygulamadaki tüm In-App mesajlarını geçici olarak durdurmak veya devam ettirmek için kullanılır.
     * @param pause Eğer `true` olarak ayarlanırsa, In-App mesajlar duraklatılır; `false` olarak ayarlandığında ise mesajlar devam ettirilir.
     */

    fun pauseInAppMessages(pause: Boolean) {
        oneSignal?.InAppMessages?.paused = pause
    }

    /**
     * @brief OneSignal'a, kullanıcının uygulama modunu (ücretli/ücretsiz) etiketlemek için kullanılır.
     */
    fun userModeTag(premium: Boolean) {
        oneSignal?.User?.addTag("user_mode", if (premium) "paid" else "free")
    }

    fun reviewWordCountTag(count: Int) {
        oneSignal?.User?.addTag("review_words_count", count.toString())
    }


    // Kullanıcının onay verdiğini OneSignal'a bildirir
    fun consentGiven() {
        oneSignal?.consentGiven = true
    }

    fun logoutUser() {
        // Only resets the local flag; OneSignal itself is not called here.
        externalIdAssigned = false
    }

    override fun onNotificationClicked(action: NotificationAction) {
        // Kept until clearNotificationAction() is called, so getNotificationAction() returns the
        // last click.
        this.notificationAction = action
    }
}
