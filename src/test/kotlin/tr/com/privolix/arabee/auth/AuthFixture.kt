package tr.com.privolix.arabee.auth

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.data.DataFixture

/**
 * Base of the auth tests: the data fixture's app and stand-in, with taps spaced as a person's are.
 * The screens drop a tap that comes within 800 ms of the last one (ClickDelay), and Robolectric's
 * clock starts near zero.
 */
abstract class AuthFixture : DataFixture() {

    private var lastTap = 0L

    /** Waits for [text] and taps the last clickable thing showing it (a title may show it too). */
    fun tap(text: String) {
        Screen.waitFor(text)
        Screen.waitUntil { SystemClock.elapsedRealtime() - lastTap > 800 }
        val target = Screen.roots().reversed().firstNotNullOfOrNull { root ->
            composeNodes(root).filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                .mapNotNull { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
                .lastOrNull()
        }
        if (target != null) target.config[SemanticsActions.OnClick].action?.invoke() else Screen.click(text)
        lastTap = SystemClock.elapsedRealtime()
    }

    private fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::tree)

    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> tree(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
