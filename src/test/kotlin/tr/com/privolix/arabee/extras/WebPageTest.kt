package tr.com.privolix.arabee.extras

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.home.HomeFixture

/** A home card whose node has a url opens that page in the app's own web page. */
class WebPageTest : HomeFixture() {

    @Test
    fun urlCardOpensItsPageInTheApp() {
        val home = home()
        Screen.click("About Arabic")
        Screen.waitUntil { home.destination() == R.id.webViewFragment2 }
        val page = shadowOf(home.findViewById<WebView>(R.id.webView))
        assertEquals(backend.baseUrl() + "media/about_arabic.html", page.lastLoadedUrl)
        assertEquals("Token " + store.rawToken, page.lastAdditionalHttpHeaders["Authorization"])
    }
}
