/*
 * Shows the screen a guest sees after completing their profile, as a full-screen dialog fragment
 * that cannot be cancelled. When its view is created it logs a screen name and a profile-complete
 * event. Once the lifecycle reaches started, it waits 350 ms and then navigates to the avatar
 * status picker. The view object is created in onCreateView, registers this fragment as its
 * listener, and is destroyed in onDestroyView, so it is only valid between those two calls.
 * Tapping done opens the home activity with the back stack cleared.
 */
package tr.com.privolix.arabee.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.main.view.GuestSuccessView
import tr.com.privolix.arabee.ui.main.view.GuestSuccessViewImpl
import tr.com.privolix.arabee.utilities.functions.goToActivityWithClearStack
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate

@AndroidEntryPoint
class GuestSuccessFragmentNew :
    Hilt_GuestSuccessFragmentNew(),
    GuestSuccessView.Listener {

    //region FIELDS -------------------------------------------------------------------------------------------------------------------------

    private lateinit var mView: GuestSuccessView

    /**
     * Makes the automatic navigation to the avatar picker happen at most once per fragment
     * instance, so any later run of the block started in onViewCreated skips it.
     */
    private var navToAvatarPicker: Boolean = false
    //endregion FIELDS -------------------------------------------------------------------------------------------------------------------------

    //region LIFECYCLE METHODS --------------------------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
        // Back presses and taps outside the dialog do not dismiss it.
        this.isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = GuestSuccessViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("profileSuccessScreen")
        analyticsUtils.events.profileCompleteEvent()

        launchInStart(this) {
            if (!navToAvatarPicker) {
                // The flag is set before the 350 ms delay, so a second run of the block skips
                // navigation even if the first is still waiting.
                navToAvatarPicker = true
                delay(350)
                safeNavigate(GuestSuccessFragmentNewDirections.actionGuestSuccessFragmentNewToAvatarStatusPickerDialog())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }
    //endregion LIFECYCLE METHODS --------------------------------------------------------------------------------------------------------------

    //region LISTENER METHODS ---------------------------------------------------------------------------------------------------------------
    override fun onDoneClicked() {
        // When clickDelayed() returns null the tap does nothing; otherwise its non-null result is
        // passed to goToActivityWithClearStack to open the home activity.
        clickDelayed()?.let {
            runBaseActivity{
                goToActivityWithClearStack(it, HomeActivityNew::class.java)
            }
        }
    }
    //endregion LISTENER  METHODS ---------------------------------------------------------------------------------------------------------------

}
