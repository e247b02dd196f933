/*
 * Keeps a view's root View in a lateinit field that subclasses must set before reading rootView,
 * rootContext or findViewById; reading any of them earlier throws.
 */
package tr.com.privolix.arabee.ui.common.basemvc

import android.content.Context
import android.view.View

abstract class BaseViewMvc : ViewMvc {
    private lateinit var _rootView: View
    override var rootView: View
        get() = _rootView
        protected set(value) {
            _rootView = value
        }
    val rootContext: Context get() = rootView.context

    protected fun <T : View> findViewById(id: Int): T = rootView.findViewById(id)
    /**
     * The protected property setter already compiles to setRootView(View), so this function needs
     * a different JVM name.
     */
    @JvmName("setRootViewMvc")
    protected fun setRootView(value: View) {
        _rootView = value
    }
}
