/*
 * Shows one web page inside the app. onCreate reads a URL and a title from the fragment's
 * arguments. onCreateView builds a WebViewViewImpl with the view model's adminUser flag. Once the
 * view exists, onViewCreated gives it the title, the view model's raw token and the URL. The
 * fragment listens to that view: a back press navigates up, and a link outside the domain is
 * opened with openLink after a click-delay check.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.home.view.WebViewView
import tr.com.privolix.arabee.ui.home.view.WebViewViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.WebViewViewModel
import tr.com.privolix.arabee.utilities.functions.openLink
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(),
    WebViewView.Listener {

    private lateinit var mView: WebViewView
    private val mViewModel: WebViewViewModel by viewModels()

    private var url = ""
    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough().apply {
            duration =
                resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        arguments?.let {
            // A missing key falls back to an empty string, so url and title are never null when
            // onViewCreated passes them on.
            url = it.getString(URL, "")
            title = it.getString(TITLE, "")
        }

        // The callback is added disabled and with an empty body, so as written it does not catch
        // system back presses. It is tied to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = WebViewViewImpl(inflater, container, mViewModel.adminUser)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mView.setTitle(title)
        // mView must already be built by onCreateView, because this lateinit field is read here.
        mView.setWebView(mViewModel.rawToken, url)
    }

    //Listener
    override fun onBackClicked() {
        safeNavigateUp()
    }

    override fun onOutOfDomainClicked(url: String) {
        // The link is opened only when clickDelayed() returns a non-null value; a null result
        // drops the click.
        clickDelayed()?.let { _ ->
            runBaseActivity {
                openLink(this, url, sentryUser)
            }
        }
    }

    companion object {
        const val URL = "url"
        const val TITLE = "title"
    }

}
