/*
 * Gives a user real progress through the backend and opens the profile tab so that the app loads
 * it into its store. The test then composes the Glance widget off the main thread and inflates the
 * resulting RemoteViews to read the texts the widget draws. A bound widget with id 1 is registered
 * on the shadow AppWidgetManager before getGlanceIdBy(1), so that the id belongs to the app's
 * receiver.
 */
package tr.com.privolix.arabee.more

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.widget.FrameLayout
import android.widget.TextView
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.compose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.reviews.ReviewsFixture
import tr.com.privolix.arabee.uinew.glance_app_widget.MyAppWidgetReceiver
import tr.com.privolix.arabee.uinew.glance_app_widget.StreakWidget

/** The home-screen widget draws the streak the app stored, today's practice done. */
class StreakWidgetTest : ReviewsFixture() {

    @OptIn(ExperimentalGlanceApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun widgetShowsTheStoredStreak() {
        finishTargets("lina@arabee.test", 1)
        tab(home("lina@arabee.test"), R.id.profile_nav)
        // The wait for the store's current-month data ensures the profile tab has fetched and
        // saved the streak before the widget reads it.
        Screen.waitUntil { store.currentMonthProgressData != null }
        val app = RuntimeEnvironment.getApplication()
        // The user places the widget on the home screen: the launcher binds it to the app's receiver.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(1, AppWidgetProviderInfo().apply { provider = ComponentName(app, MyAppWidgetReceiver::class.java) })
        // compose suspends, so it runs in a coroutine on Dispatchers.Default while the test thread
        // keeps driving the app through Screen.waitUntil until the Deferred completes.
        val views = GlobalScope.async(Dispatchers.Default) { StreakWidget().compose(app, GlanceAppWidgetManager(app).getGlanceIdBy(1)) }
        Screen.waitUntil { views.isCompleted }
        val shown = mutableListOf<String>()
        // A depth-first walk collects the text of every TextView in tree order, whatever its
        // visibility.
        fun walk(v: android.view.View) {
            if (v is TextView) shown += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(views.getCompleted().apply(app, FrameLayout(app)))
        // The expected order is the streak count of 1, after one finished target, followed by the
        // practice prompt.
        assertEquals(listOf("1", app.getString(R.string.time_to_practice)), shown)
    }
}
