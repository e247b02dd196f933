package tr.com.privolix.arabee

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * What a user sees and touches, across every window the app shows (activities, dialogs, sheets),
 * in both the View screens and the Compose ones. Robolectric's main looper is paused, so time only
 * moves when [waitUntil] idles it; network replies come back on real threads meanwhile.
 */
object Screen {

    /** The activities of the task, oldest first, with the application they run in. */
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private var stackApp: Any? = null

    /**
     * Starts the activity that [intent] names, as Android would, and brings it to the screen; the
     * one it covers is paused and stopped.
     */
    fun launch(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        if (stackApp !== app) stack.clear().also { stackApp = app }
        // Frames come only as the clock moves (idleFor): screens that animate for ever would
        // otherwise never let the looper become idle. Robolectric resets this for each test.
        ShadowChoreographer.setPaused(true)
        val name = intent.component?.className ?: app.packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_ALL).first().activityInfo.name
        val covered = stack.lastOrNull()?.takeIf { stage(it) == Stage.RESUMED }?.pause()
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
        covered?.stop()?.get()?.window?.decorView?.visibility = View.INVISIBLE
        stack += controller
        return controller.get()
    }

    /** Android ends the activities that finished and brings back the one beneath them. */
    private fun closeFinished() {
        val finished = stack.filter { it.get().isFinishing }
        if (finished.isEmpty()) return
        for (controller in finished) {
            if (stage(controller) == Stage.RESUMED) controller.pause()
            if (stage(controller) != Stage.STOPPED) controller.stop()
            controller.destroy()
            stack -= controller
        }
        stack.lastOrNull()?.takeIf { stage(it) == Stage.STOPPED }?.restart()?.resume()
            ?.get()?.window?.decorView?.visibility = View.VISIBLE
    }

    /**
     * The user leaves the app: its activities finish and Android ends them. Compose's dispatcher
     * is shared by the tests of a run, so a test that ends mid-frame would leave it waiting for a
     * frame that never comes.
     */
    fun close() {
        stack.forEach { it.get().finish() }
        waitUntil { stack.isEmpty() }
        settle()
    }

    private fun stage(controller: ActivityController<*>) =
        ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(controller.get())

    /** The root view of each window shown (a stopped activity's is hidden), newest last. */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        @Suppress("UNCHECKED_CAST")
        return (views as List<View>).filter { it.visibility == View.VISIBLE }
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

    /**
     * Clicks what shows [text]: a View, or the clickable Compose node around it (the last one, drawn
     * on top: a screen's title may repeat its button's text). Like a user, it first lets the
     * screen settle for a second of the app's clock, so screens sliding away are gone.
     */
    fun click(text: String) {
        settle()
        for (root in roots().reversed()) {
            var done = false
            visit(root) { view ->
                if (done) return@visit
                if (view is ViewRootForTest) {
                    composeNodes(view).filter { text in textOf(it) }.mapNotNull { node ->
                        generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
                    }.lastOrNull()?.let { at ->
                        at.config[SemanticsActions.OnClick].action?.invoke()
                        done = true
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
        settle()
        val fields = roots().reversed().asSequence()
            .flatMap { root -> mutableListOf<SemanticsNode>().also { l -> visit(root) { if (it is ViewRootForTest) l += composeNodes(it) } } }
            .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .toList()
        fields[index].config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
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
            closeFinished()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Timed out; the screen shows ${texts()}")
    }

    private fun settle() {
        var steps = 0
        waitUntil { ++steps == 10 }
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
    /**
     * [from] dragged onto [to]: a finger goes down on [from] and moves; the system then drags it
     * (the host's part: the drag events Android sends the views that listen) and drops it on [to].
     */
    fun drag(from: View, to: View) {
        val now = SystemClock.uptimeMillis()
        from.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        from.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 30f, 30f, 0))
        listOf(DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED).forEach { to.dispatchDragEvent(dragEvent(it, from)) }
    }

    /** A drag event as Android makes it (its factory is hidden from apps). */
    private fun dragEvent(action: Int, card: View): DragEvent {
        val obtain = DragEvent::class.java.declaredMethods.filter { it.name == "obtain" }.maxBy { it.parameterCount }
        var ints = 0
        val args = obtain.parameterTypes.map {
            when (it) {
                Int::class.javaPrimitiveType -> if (ints++ == 0) action else 0
                Float::class.javaPrimitiveType -> 0f
                Boolean::class.javaPrimitiveType -> true
                Any::class.java -> card
                else -> null
            }
        }
        return obtain.invoke(null, *args.toTypedArray()) as DragEvent
    }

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
