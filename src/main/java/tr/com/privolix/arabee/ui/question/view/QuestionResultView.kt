/*
 * Contract between the question result screen and its controller. The controller pushes honey
 * points, titles, test-type setups and motivation screens into the view. The view reports clicks,
 * navigation and seen events back through Listener.
 */
package tr.com.privolix.arabee.ui.question.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb
import tr.com.privolix.arabee.datamodule.domain.user.DailyStreak
import tr.com.privolix.arabee.datamodule.domain.user.DayStreakChallenge
import tr.com.privolix.arabee.datamodule.domain.user.StreakType
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers
import tr.com.privolix.arabee.utilities.LeaderboardMotivation

interface QuestionResultView : ObservableViewMvc<QuestionResultView.Listener>, View.OnClickListener,
    ViewBindingTriggers {
    fun setHoneyPointView(honeyPoint: Int, accuracy: Int, timeInSeconds: Int)
    /**
     * isAssignmentQuiz defaults to false, so regular results can omit it.
     */
    fun setTitleAndDescQstResult(title: String, desc: String, isAssignmentQuiz: Boolean = false)

    fun initTrainingTestViews(titleMsg: String, isStreak: Boolean)

    fun initJumpTestViews(isLevelJump: Boolean)

    fun setLoadingViews(showing: Boolean)
    fun initFailedJumpTestViews()
    fun addResultWithOutHoney(testType: Int, levelName: String)

    /**
     * Leaderboard and streak may be null, but challenge must always be given.
     */
    fun setMotivationsScreens(
        motivations: List<MotivationDb>,
        leaderboard: LeaderboardMotivation?,
        streak: DailyStreak?,
        challenge: DayStreakChallenge
    )

    fun nextScreen()

    interface Listener {
        fun sendFirebaseScreen(screen: String)

        fun onContinueClicked()

        fun motivationScreenAction(motivation: MotivationDb)
        fun motivationSeen(motivation: MotivationDb)
        fun onLeaderboardSeen()
        fun onDoneStreakClicked(newStreak: StreakType, motivation: MotivationDb)
        fun tryAgainQuestions()
        fun onBackClicked()
    }
}
