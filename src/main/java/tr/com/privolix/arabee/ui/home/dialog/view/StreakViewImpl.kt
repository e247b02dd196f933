/*
 * Builds the streak dialog's view: a view animator holding an optional streak-failure panel
 * followed by a set-streak-goal motivation view. Clicks from the failure panel and from the goal
 * view are relayed to every registered StreakView.Listener. The owner drives screen switching
 * through nextScreen and button loading state through setLoadingViews. destroyView has to be the
 * last call, since the binding getter throws afterwards.
 */
package tr.com.privolix.arabee.ui.home.dialog.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.classes.LoadingButton
import tr.com.privolix.arabee.databinding.DialogStreakBinding
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationType
import tr.com.privolix.arabee.datamodule.domain.user.StreakType
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.question.view.MotivationView
import tr.com.privolix.arabee.ui.question.view.SetStreakGoalMotivationView

class StreakViewImpl(inflater: LayoutInflater,
                     parent: ViewGroup?,
                     hideFailureLayout: Boolean,
                     streakType: StreakType)
    : BaseObservableViewMvc<StreakView.Listener>(), StreakView, MotivationView.Listener {

    /**
     * Backing field cleared by destroyView; the non-null getter below throws NullPointerException
     * if it is used after that.
     */
    private var _binding: DialogStreakBinding? = null
    private val binding get() = _binding!!

    private var setGoalMotivationView: SetStreakGoalMotivationView? = null

    init {
        _binding = DialogStreakBinding.inflate(inflater, parent, false)
        rootView = binding.root

        if (hideFailureLayout) {
            // With the failure panel removed, the goal view added below becomes the animator's
            // first and only child.
            binding.vsStreak.removeAllViews()
        } else {
            // Fills the day-count text by replacing the {0} placeholder in the string resource
            // with the streak type's value, so a value of 7 shows as 7 in place of {0}.
            binding.incStreakFailure.tvDays.text =
                rootContext.getString(R.string.day_left_count).replace("{0}", streakType.value.toString())
            // The click is handled in onClick, which forwards it to listeners as
            // onStartAgainClicked.
            binding.incStreakFailure.btnStartAgain.setOnClickListener(this)
        }

        //prepare motivation, added after the failure layout
        setGoalMotivationView =
            SetStreakGoalMotivationView(inflater, parent, MotivationDb(-1, MotivationType.SetStreak, 0), this)
        // Appended after the failure panel, so the goal view sits at index 1 when the panel is
        // kept.
        binding.vsStreak.addView(setGoalMotivationView?.root)
    }

    override fun setLoadingViews(loading: Boolean) {
        // Looks up the two LoadingButtons inside the goal view by id on each call and gives both
        // the same loading state; nothing happens if the goal view or its root is null.
        setGoalMotivationView?.let { motivationView ->
            motivationView.root?.let { motivationRoot ->
                motivationRoot.findViewById<LoadingButton>(R.id.btnAction).showLoading(loading)
                motivationRoot.findViewById<LoadingButton>(R.id.btnNextStep).showLoading(loading)
            }
        }
    }

    override fun nextScreen() {
        // Shows the child at index 1, which is the goal view when the failure panel was kept at
        // index 0.
        binding.vsStreak.displayedChild = 1
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnStartAgain -> {
                for (listener in listeners) {
                    listener.onStartAgainClicked()
                }
            }
        }
    }

    override fun onActionClicked(motivation: MotivationDb) {

    }

    /**
     * Only the chosen streak reaches the listeners; the motivation argument is not passed on.
     */
    override fun onDoneStreakClicked(newStreak: StreakType, motivation: MotivationDb) {
        for (listener in listeners) {
            listener.onDoneClicked(newStreak)
        }
    }

    override fun onLaterClicked(motivation: MotivationDb) {
    }

    override fun destroyView() {
        _binding = null
    }
}
