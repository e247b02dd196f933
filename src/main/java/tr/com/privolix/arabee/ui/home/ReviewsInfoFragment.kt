/*
 * Shows the reviews info screen and closes it when asked. onCreateView builds a
 * ReviewsInfoViewImpl and registers this fragment as its listener, so close taps arrive in
 * onCloseClicked and navigate up. onViewCreated reports the screen name, and onDestroyView tears
 * the view down.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.ui.home.view.ReviewsInfoView
import tr.com.privolix.arabee.ui.home.view.ReviewsInfoViewImpl
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

@AndroidEntryPoint
class ReviewsInfoFragment : Hilt_ReviewsInfoFragment(), ReviewsInfoView.Listener {

    private lateinit var mView: ReviewsInfoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assignFadeTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = ReviewsInfoViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("reviewInfoScreen")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When the view is recreated, onCreateView assigns a fresh wrapper, so mView never points
        // to a destroyed one.
        mView.destroyView()
    }

    override fun onCloseClicked() {
        safeNavigateUp()
    }
}
