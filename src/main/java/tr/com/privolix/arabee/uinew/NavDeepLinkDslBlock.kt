/*
 * Deep link builder block that configures nothing and leaves the builder unchanged.
 */
package tr.com.privolix.arabee.uinew

import androidx.navigation.NavDeepLinkDslBuilder

data object NavDeepLinkDslBlock : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(p1: NavDeepLinkDslBuilder) = Unit
}
