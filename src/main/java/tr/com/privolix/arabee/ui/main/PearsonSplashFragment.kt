/*
 * Shows the Pearson splash layout, sets the title to right-to-left for Urdu, then waits two
 * seconds and sends the user either to HomeActivityNew or, through the navigation graph, to the
 * app tour. The choice reads the loggedIn flag of a MainViewModelNew that is shared with the host
 * activity.
 */
package tr.com.privolix.arabee.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.main.viewmodel.MainViewModelNew
import tr.com.privolix.arabee.utilities.functions.*

@AndroidEntryPoint
class PearsonSplashFragment : Hilt_PearsonSplashFragment() {
    // Scoped to the activity, so this fragment gets the same instance as other fragments of that
    // activity that use activityViewModels.
    private val mViewModel: MainViewModelNew by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_pearson_splash_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the title view changes direction, and the safe call skips it if the layout has no
        // view with that id.
        if(languageUtils.isCurrentLocaleUrdu())
            view.findViewById<TextView>(R.id.tvPearsonTitle)?.textDirection = View.TEXT_DIRECTION_RTL

        // The 2000 ms delay runs inside this coroutine, so navigation happens only after the wait
        // finishes.
        launchInResume(this) {
            delay(2000)
            navigateForward()
        }
    }

    // This runs after the delay, so it uses the loggedIn value at that moment, not its value when
    // the view was created.
    private fun navigateForward() {
        if(mViewModel.loggedIn) goToHomeAct()
        else goToMainFrg()
    }

    private fun goToHomeAct() {
        runBaseActivity {
            goToActivity(this, HomeActivityNew::class.java)
        }
    }

    private fun goToMainFrg() {
        // The status bar appearance changes before the navigation to the tour screen.
        activity.toggleStatusBarMode(false, R.color.descFontColor, true, 150)
        safeNavigate(
            PearsonSplashFragmentDirections.actionPearsonSplashFragmentToAppTourFragment2()
        )
    }
}
