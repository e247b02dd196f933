package tr.com.privolix.arabee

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
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * What a user sees and touches, across every window the app shows (activities, dialogs, sheets),
 * in both the View screens and the Compose ones. Robolectric's main looper is paused, so time only
 * moves when [waitUntil] idles it; network replies come back on real threads meanwhile.
 */
object Screen {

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

    /** Lets the app run until [condition] holds; fails with what the screen shows after [seconds]. */
    fun waitUntil(seconds: Long = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Timed out; the screen shows ${texts()}")
    }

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
