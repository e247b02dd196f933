package tr.com.privolix.arabee.ui.home.fragment.profile.view

import androidx.viewbinding.ViewBinding

/**
 * Lets a view write `binding { ... }` and reach the binding's views by their names inside the
 * block.
 */
internal inline operator fun <T : ViewBinding> T.invoke(block: T.() -> Unit) = block()
