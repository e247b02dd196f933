/*
 * Hosts a WebView screen that loads a statistics page with the user's token. It can show admins a
 * panel of the page's JavaScript console messages, and reports back taps and phone or mail links
 * to registered listeners. The constructor wires the console toggle and the back icon. setWebView
 * then configures the WebView, whose chrome client passes each console message through
 * setConsoleMessage into the adapter. After destroyView tears down the WebView and drops the
 * binding, setWebView does nothing, while setTitle and setConsoleMessage throw.
 */
package tr.com.privolix.arabee.ui.home.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentWebViewBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.home.adapter.ConsoleAdapter

class WebViewViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    isAdmin: Boolean
) : BaseObservableViewMvc<WebViewView.Listener>(),
    WebViewView {

    /**
     * Starts empty; every console message from the page is appended here and shown in rvConsole.
     */
    private var consoleAdapter: ConsoleAdapter = ConsoleAdapter(arrayListOf())

    /**
     * Set to null in destroyView; the binding getter below throws after that, so only null-safe
     * access works afterwards.
     */
    private var _binding: FragmentWebViewBinding? = FragmentWebViewBinding.inflate(inflater, parent, false)
    private val binding: FragmentWebViewBinding
        get() = _binding!!

    init {
        rootView = binding.root
        // Setting a listener, even an empty one, makes the root clickable, so taps on it are
        // consumed here rather than falling through to views underneath.
        binding.root.setOnClickListener {  }

        binding.btnConsole.isVisible = isAdmin

        binding.btnConsole.setOnClickListener {
            // Flips the panel: gone becomes visible and visible becomes gone.
            binding.rvConsole.isVisible = binding.rvConsole.isGone
        }

        binding.rvConsole.run {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = consoleAdapter
        }

        binding.collapseInnerTopBar.setOnIconClickListener {
            listeners.forEach { it.onBackClicked() }
        }
    }

    override fun destroyView() {
        // History and cache are cleared before destroy so the page state goes away with the view.
        _binding?.webView?.apply {
            clearHistory()
            clearCache(true)
            destroy()
        }
        _binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setWebView(userToken: String, statsLink: String) {
        _binding?.webView?.apply {
            // Captured by the client below and set when a main-frame host lookup fails; when the
            // page finishes, a set flag hides the WebView instead of showing the failed page.
            var errorLoadingPage = false
            setBackgroundColor(ContextCompat.getColor(context, R.color.bgLightGrey))
            settings.javaScriptEnabled = true
            settings.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
            settings.builtInZoomControls = false
            settings.domStorageEnabled = true
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (errorLoadingPage) {
                        _binding?.webView?.visibility = View.INVISIBLE
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val requestUrl = request?.url?.toString() ?: ""
                    // Phone and mail links go to the listeners and are not loaded in the WebView.
                    if (requestUrl.startsWith("tel:") || requestUrl.startsWith("mailto:")) {
                        listeners.forEach { it.onOutOfDomainClicked(requestUrl) }
                        return true
                    }
                    // http and https keep the default handling and load here; any other scheme,
                    // such as intent: or market:, reaches return true and is dropped.
                    if (requestUrl.startsWith("http")) return super.shouldOverrideUrlLoading(view, request)
                    return true
                }

                @Suppress("DEPRECATION")
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    // -2: host lookup failed
                    if (errorCode == -2) {
                        errorLoadingPage = true
                    }
                }

                // The newer overload forwards main-frame errors to the deprecated one, so both API
                // paths share one error check.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
                    // Only main-frame failures count, so a failing image or script inside the page
                    // does not hide it.
                    if (request.isForMainFrame) {
                        onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
                    }
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    setConsoleMessage(consoleMessage)
                    return true
                }
            }
            // Both the match and the replacement ignore case: a link ending in /{TOKEN} with token
            // abc ends in /abc. Any other link gets the token as an Authorization header of the
            // form Token abc.
            if (statsLink.endsWith("{token}", true)) {
                loadUrl(statsLink.replace("{token}", userToken, true))
            } else {
                loadUrl(statsLink, hashMapOf("Authorization" to "Token $userToken"))
            }
        }
    }

    override fun setTitle(title: String) {
        binding.collapseInnerTopBar.setTopBarTitle(title)
    }

    override fun setConsoleMessage(message: ConsoleMessage) {
        val color = when (message.messageLevel()) {
            ConsoleMessage.MessageLevel.ERROR -> R.color.darkColorRed
            ConsoleMessage.MessageLevel.WARNING -> R.color.colorYellow
            else -> R.color.colorWhite
        }
        val consoleText = "Message:: ${message.message()} ---- Line:: ${message.lineNumber()} ---- File:: ${message.sourceId()}"
        consoleAdapter.addConsoleMessage(ConsoleAdapter.ConsoleErrorObj(consoleText, color))
        // Scrolls to the entry just added, the adapter's last index.
        binding.rvConsole.smoothScrollToPosition(consoleAdapter.itemCount - 1)
    }
}
