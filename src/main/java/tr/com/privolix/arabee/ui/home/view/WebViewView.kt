/*
 * Sets the contract for a web page screen: it takes a token and link, a title and console
 * messages, and reports back taps and out-of-domain URLs to listeners.
 */
package tr.com.privolix.arabee.ui.home.view

import android.webkit.ConsoleMessage
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface WebViewView : ObservableViewMvc<WebViewView.Listener>, ViewBindingTriggers {
    interface Listener {
        fun onBackClicked()
        fun onOutOfDomainClicked(url: String)
    }

    fun setWebView(userToken: String, statsLink: String)
    fun setTitle(title: String)
    fun setConsoleMessage(message: ConsoleMessage)
}
