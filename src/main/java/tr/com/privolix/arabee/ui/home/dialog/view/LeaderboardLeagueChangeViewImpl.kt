/*
 * Shows the result of a leaderboard league change: a row of league icons lit up to the current
 * league, a promotion or demotion message, and a Lottie animation. A promotion plays the current
 * league's animation once. Then, through the animator listener and currentState, it switches to an
 * endless slow loop over a fixed frame range. A demotion plays its loss animation once and stops.
 * The continue button notifies every registered listener.
 */
package tr.com.privolix.arabee.ui.home.dialog.view

import android.animation.Animator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieDrawable
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.DialogLeaderboardLeagueChangeBinding
import tr.com.privolix.arabee.enums.LeaderboardLeague
import tr.com.privolix.arabee.enums.intLevelToLeaderboardLeague
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class LeaderboardLeagueChangeViewImpl(
    inflater: LayoutInflater,
    container: ViewGroup?,
    currentLeague: LeaderboardLeague,
    unlockedNewLevel: Boolean
) :
    BaseObservableViewMvc<LeaderboardLeagueChangeView.Listener>(),
    LeaderboardLeagueChangeView {
    /**
     * Tracks which phase the Lottie animation is in, so the end callback knows whether to start
     * the loop.
     */
    private enum class AnimState {
        Loss,
        Win,
        WinLoop
    }

    private var currentState: AnimState = AnimState.Win
    private var _binding: DialogLeaderboardLeagueChangeBinding? = null
    private val binding get() = _binding!!


    init {
        _binding = DialogLeaderboardLeagueChangeBinding.inflate(inflater, container, false)
        rootView = binding.root

        // The end listener reads this value when the first pass finishes, to decide whether to
        // loop.
        currentState = if (unlockedNewLevel) {
            AnimState.Win
        } else {
            AnimState.Loss
        }

        // Clears any existing children before adding exactly one icon per league entry, in
        // declaration order.
        binding.llLeagues.removeAllViews()
        LeaderboardLeague.entries.forEach {
            val imageView = ImageView(rootContext)
            imageView.adjustViewBounds = true
            imageView.setImageResource(
                if (currentLeague >= it) {
                    it.leagueImage
                } else {
                    R.drawable.ic_league_off
                }
            )

            // getDimension returns pixels as a float, and toInt truncates it, giving a square
            // icon.
            val params = LinearLayout.LayoutParams(
                rootContext.resources.getDimension(R.dimen.icon_size_48)
                    .toInt(),
                rootContext.resources.getDimension(R.dimen.icon_size_48)
                    .toInt()
            )
            params.gravity = Gravity.CENTER
            imageView.layoutParams = params
            binding.llLeagues.addView(imageView.rootView)
        }

        if (unlockedNewLevel) {
            binding.tvMovedDownLevel.visibility = View.GONE
            binding.tvUnlockedLevel.visibility = View.VISIBLE
            binding.tvUnlockedLevel.text =
                rootContext.getString(R.string.you_unlocked_the)
                    .replace("{0}", rootContext.getString(currentLeague.leagueName))
        } else {
            binding.tvUnlockedLevel.visibility = View.GONE
            binding.tvMovedDownLevel.visibility = View.VISIBLE
            binding.tvMovedDownLevel.text =
                rootContext.getString(R.string.moved_down_to)
                    .replace("{0}", rootContext.getString(currentLeague.leagueName))
        }

        binding.ivLeagueLottie.run {
            if (unlockedNewLevel) {
                setAnimation(currentLeague.leagueLottie)
            } else {
                // The loss animation is taken from the league one step above the current one
                intLevelToLeaderboardLeague(currentLeague.leagueId + 1L).leagueLottieLoss.let {
                    setAnimation(it)
                }
            }
            // Zero repeats plays the first pass once, so its end reaches onAnimationEnd.
            repeatCount = 0
            playAnimation()
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator, b: Boolean) {
                    when (currentState) {
                        AnimState.Win -> {
                            currentState = AnimState.WinLoop
                            // WinLoop is set first, so any later end callback falls into the empty
                            // branch. The loop then repeats frames 120 to 142 forever at 60%
                            // speed.
                            binding.ivLeagueLottie.setMinAndMaxFrame(120, 142)
                            binding.ivLeagueLottie.repeatCount = LottieDrawable.INFINITE
                            binding.ivLeagueLottie.speed = 0.6f
                            binding.ivLeagueLottie.playAnimation()
                        }

                        else -> {
                        }
                    }
                }

                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
        binding.btnContinue.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnContinue -> {
                for (listener in listeners) {
                    listener.onContinueClick()
                }
            }
        }
    }

    /**
     * Clears the binding; any later access through binding throws.
     */
    override fun destroyView() {
        _binding = null
    }
}
