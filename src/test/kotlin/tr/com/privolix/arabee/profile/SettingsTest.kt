/*
 * Exercises each settings action against three observers. The first is the intents the app starts,
 * read with nextStarted. The second is the Robolectric shadows of AlarmManager,
 * NotificationManager and dialogs. The third is the store and the backend. Tests that change
 * server-side data sign in as their own account (admin or omar). linksOpenOutside records one
 * string per opened link and compares the whole list at the end, so its click order must match the
 * expected list.
 */
package tr.com.privolix.arabee.profile

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Intent
import android.widget.Spinner
import java.io.File
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.question.QuestionsActivity

/** Settings' own jobs: language, reminders, sound, reset, the links out, dev and test mode. */
class SettingsTest : ProfileFixture() {

    /**
     * This is a getter, so each access reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun changeAppLanguage() {
        settings("admin@arabee.test")
        Screen.click("App language")
        Screen.waitFor("Turkish")
        Screen.click("Turkish")
        tap("btnChange")
        Screen.click("OK")
        // A new language restarts home, which reopens on the settings screen through the
        // SAVED_NAV_SCREEN extra.
        val home = nextStarted()
        assertEquals(HomeActivityNew::class.java.name, home.component?.className)
        assertEquals(HomeActivityNew.SETTING_SCREEN, home.getIntExtra(HomeActivityNew.SAVED_NAV_SCREEN, -1))
        assertEquals(LocaleEnum.Turkish, store.userLang)
        // The backend records the choice as learningLanguage "tr".
        assertEquals("tr", api("api/v2/users/user_info").getAsJsonObject("body").get("learningLanguage").asString)
    }

    @Test
    fun choosingTheCurrentLanguageClosesTheScreen() {
        settings()
        Screen.click("App language")
        Screen.waitFor("Change language")
        Screen.click("English")
        tap("btnChange")
        // Choosing the language already in use changes nothing. The language screen closes and
        // settings shows again.
        Screen.waitUntil { Screen.texts().let { "Log out" in it && "Change language" !in it } }
        assertEquals(LocaleEnum.English, store.userLang)
    }

    @Test
    fun studyReminderAtAChosenTime() {
        settings()
        Screen.click("Notifications")
        Screen.click("Smart reminder")
        tap("llReminderTime")
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Setting the picker's time and pressing its positive button act as the user's choice of
        // 8:30.
        picker.updateTime(8, 30)
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The reminder is a repeating alarm. In the default time zone it fires at hour 8 and
        // minute 30, and it repeats once a day.
        val alarm = alarms.peekNextScheduledAlarm()!!
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(8 to 30, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        // Sending the alarm's PendingIntent by hand should post the reminder. single() also
        // requires exactly one notification.
        alarm.operation!!.send()
        Screen.waitUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Time to practise", shadowOf(shown).contentTitle)
    }

    @Test
    fun soundAndAutoplayToggles() {
        settings()
        Screen.click("Sound effects")
        Screen.click("Autoplay sound")
        // One click on each toggle leaves both settings off in the store.
        assertFalse(store.soundEffects)
        assertFalse(store.soundAutoPlay)
    }

    @Test
    fun resetAllProgress() {
        val token = "Token " + signInAt("omar@arabee.test", "omar1234").getAsJsonObject("body").get("token").asString
        // Progress is created for omar directly on the backend before the app signs in, so there
        // is something to reset. The wait then polls until targetCount reaches 0.
        api("api/v3/syllabus/submit_answers", "POST", """{"targetId":1,"answers":[],"honeyPoints":10}""", token)
        settings("omar@arabee.test")
        Screen.click("Reset all progress")
        Screen.click("OK")
        Screen.waitUntil { api("api/v2/users/get_user_meta?appversion=4.15.0").getAsJsonObject("body").get("targetCount").asInt == 0 }
    }

    @Test
    fun cleanDownloadedLessonData() {
        settings()
        // Files are placed in both folders that the clean-up should empty, with their parent
        // folders created first.
        val files = listOf(File(app.filesDir, "Assets/word.png"), File(app.filesDir, "offline_data/target_1.json"))
        files.forEach { it.parentFile!!.mkdirs(); it.writeText("x") }
        Screen.click("Clean lesson data")
        tap("btnDelete")
        Screen.waitUntil { files.none { it.exists() } }
    }

    @Test
    fun linksOpenOutside() {
        settings()
        val opened = mutableListOf<String>()
        // Rows whose names start with iv are icons without text, so they are tapped by id, and the
        // rest are clicked by label. A share intent contributes its EXTRA_TEXT, and any other
        // intent contributes its data URI.
        fun open(row: String) {
            if (row.startsWith("iv")) tap(row) else Screen.click(row)
            val intent = nextStarted()
            opened += if (intent.action == Intent.ACTION_SEND) intent.getStringExtra(Intent.EXTRA_TEXT)!! else intent.dataString!!
        }
        listOf("Share the app", "Rate the app", "ivConnectFB", "ivConnectIG", "Help", "Terms of service", "Privacy policy", "For business").forEach(::open)
        // Two links sit behind dialogs: About us, then Got it, then Assured, whose Learn more
        // opens one of them; More by us leads to the dictionary.
        Screen.click("About us")
        Screen.click("Got it")
        Screen.click("Assured")
        open("Learn more")
        Screen.click("Got it")
        Screen.click("More by us")
        open("Arabee Dictionary")
        assertEquals(listOf("Learn Arabic with me on Arabee: https://arabee.test/app", "market://details?id=tr.com.privolix.arabee",
            "https://facebook.arabee.test/", "https://instagram.arabee.test/", "https://help.arabee.test/", "https://arabee.test/terms",
            "https://arabee.test/privacy", "https://arabee.test/business", "https://partner.arabee.test/", "https://arabee.test/dictionary"), opened)
    }

    @Test
    fun testModeStartsATemplateSession() {
        settings("admin@arabee.test")
        Screen.click("Test mode")
        (view("courseSpinner") as Spinner).setSelection(1)
        // Each spinner fills only after the one before it has a choice, so the test waits for more
        // than one entry before picking index 1.
        Screen.waitUntil { (view("levelSpinner") as Spinner).count > 1 }
        (view("levelSpinner") as Spinner).setSelection(1)
        Screen.waitUntil { (view("lessonSpinner") as Spinner).count > 1 }
        (view("lessonSpinner") as Spinner).setSelection(1)
        tap("startTestBtn")
        val session = nextStarted()
        assertEquals(QuestionsActivity::class.java.name, session.component?.className)
        // The test launches the started intent itself and counts the session as started once a
        // QuestionsActivity is resumed.
        Screen.launch(session)
        Screen.waitUntil { Screen.resumedActivities().any { it is QuestionsActivity } }
    }
}
