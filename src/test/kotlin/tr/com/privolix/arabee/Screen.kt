package tr.com.privolix.arabee

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * What a user sees and touches, across every window the app shows (activities, dialogs, sheets),
 * in both the View screens and the Compose ones. Robolectric's main looper is paused, so time only
 * moves when [waitUntil] idles it; network replies come back on real threads meanwhile.
 */
object Screen {

    /** Starts the activity that [intent] names, as Android would, and brings it to the screen. */
    fun launch(intent: Intent): Activity {
        val name = intent.component?.className ?: RuntimeEnvironment.getApplication().packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_ALL).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
    }

    /** The root view of each window, newest last. */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        @Suppress("UNCHECKED_CAST")
        return (views as List<View>).toList()
    }

    /** Every text shown: visible TextViews and the Compose semantics texts, in tree order. */
    fun texts(): List<String> = roots().flatMap { root ->
        val out = mutableListOf<String>()
        visit(root) { view ->
            when (view) {
                is ViewRootForTest -> composeNodes(view).forEach { out += textOf(it) }
                is TextView -> if (view.isShown && view.text.isNotEmpty()) out += view.text.toString()
            }
        }
        out
    }

    /** Clicks the first thing showing [text]: a View or the clickable Compose node around it. */
    fun click(text: String) {
        for (root in roots().reversed()) {
            var done = false
            visit(root) { view ->
                if (done) return@visit
                if (view is ViewRootForTest) {
                    composeNodes(view).firstOrNull { text in textOf(it) }?.let { node ->
                        var at: SemanticsNode? = node
                        while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
                        at?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
                        done = at != null
                    }
                } else if (view is TextView && view.isShown && view.text.toString() == text) {
                    var at: View? = view
                    while (at != null && !at.isClickable) at = at.parent as? View
                    (at ?: view).performClick()
                    done = true
                }
            }
            if (done) return
        }
        throw AssertionError("Nothing shows \"$text\"; the screen shows ${texts()}")
    }

    /** Types [value] into the [index]th editable Compose field of the newest window that has one. */
    fun type(index: Int, value: String) {
        val fields = roots().reversed().asSequence()
            .flatMap { root -> mutableListOf<SemanticsNode>().also { l -> visit(root) { if (it is ViewRootForTest) l += composeNodes(it) } } }
            .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .toList()
        fields[index].config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
    }

    init {
        // Frames come only as the clock moves (idleFor): screens that animate for ever would
        // otherwise never let the looper become idle.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Lets the app run until [condition] holds, in steps of 100 ms of its clock; fails with what
     * the screen shows after [seconds] of real time. Permission requests are answered as the
     * system dialog would be, with [allowPermissions].
     */
    fun waitUntil(seconds: Long = 20, allowPermissions: Boolean = true, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            answerPermissionRequests(allowPermissions)
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Timed out; the screen shows ${texts()}")
    }

    /** Lets the app run for [seconds] of real time. */
    fun run(seconds: Long) = runCatching { waitUntil(seconds) { false } }

    private val answered = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())

    private fun answerPermissionRequests(allow: Boolean) {
        for (activity in resumedActivities()) {
            val request = shadowOf(activity).lastRequestedPermission ?: continue
            if (!answered.add(request)) continue
            val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            if (allow) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { result })
        }
    }

    /**
     * The activities whose windows are showing. Asked of the lifecycle monitor, since an activity's
     * decor view holds a DecorContext over the application, not the activity.
     */
    fun resumedActivities(): List<Activity> =
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).toList()

    /** Waits until some window shows [text]. */
    fun waitFor(text: String, seconds: Long = 20) = waitUntil(seconds) { texts().any { text in it } }

    private fun textOf(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).map { it.text }

    private fun composeNodes(root: ViewRootForTest): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun visit(view: View, action: (View) -> Unit) {
        action(view)
        if (view is ViewGroup && view !is ViewRootForTest) {
            for (i in 0 until view.childCount) visit(view.getChildAt(i), action)
        }
    }
}
