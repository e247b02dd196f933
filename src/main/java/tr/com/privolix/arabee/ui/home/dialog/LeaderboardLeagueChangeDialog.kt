/*
 * Shows a dialog announcing a leaderboard league change and plays a victory or loss sound.
 * onCreate reads the league id and the unlocked flag, and onCreateView maps the id to a league for
 * the view. onViewCreated then plays the sound that matches the flag. The continue tap from the
 * view dismisses the dialog.
 */
package tr.com.privolix.arabee.ui.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.enums.intLevelToLeaderboardLeague
import tr.com.privolix.arabee.ui.home.dialog.view.LeaderboardLeagueChangeView
import tr.com.privolix.arabee.ui.home.dialog.view.LeaderboardLeagueChangeViewImpl
import tr.com.privolix.arabee.utilities.audio.AudioHelper
import tr.com.privolix.arabee.utilities.audio.AudioHelperImpl

@AndroidEntryPoint
class LeaderboardLeagueChangeDialog : Hilt_LeaderboardLeagueChangeDialog(), LeaderboardLeagueChangeView.Listener {

    private lateinit var mView: LeaderboardLeagueChangeView

    /**
     * The helper is created on first use, which happens in onViewCreated, and it is given the
     * fragment's lifecycle.
     */
    private val audioHelper: AudioHelper by lazy { AudioHelperImpl(lifecycle) }

    /**
     * These defaults stand when no arguments are passed: league 1 and an unlocked new league. When
     * arguments are passed without the league key, getLong reads the id as 0 instead.
     */
    private var leagueId: Long = 1L
    private var unlockedNewLevel: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // normally setStyle is set in onCreate method
        setStyle(STYLE_NORMAL, R.style.DialogResizeTheme)
        arguments?.let { args ->
            leagueId = args.getLong(LEAGUE_ID)
            unlockedNewLevel = args.getBoolean(UNLOCKED_NEW_LEAGUE, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = LeaderboardLeagueChangeViewImpl(inflater,container,intLevelToLeaderboardLeague(leagueId),unlockedNewLevel)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("leaderboardLevelChangeScreen")
        // For example, unlockedNewLevel true plays league_victory, and false plays league_loss.
        playAudioFromRes(if (unlockedNewLevel) R.raw.league_victory else R.raw.league_loss)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onContinueClick() {
        clickDelayed()?.let {
            dismiss()
        }
    }

    private fun playAudioFromRes(resourceId: Int) {
        // requireActivity() throws if the fragment is not attached, which is why this is only
        // called from onViewCreated.
        audioHelper.playAudioFromResources(requireActivity(), resourceId)
    }

    companion object {
        private const val LEAGUE_ID = "leagueId"
        private const val UNLOCKED_NEW_LEAGUE = "unlockedNewLeague"
    }
}
