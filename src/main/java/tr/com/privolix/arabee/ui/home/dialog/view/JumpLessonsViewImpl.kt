/*
 * Inflates the jump-lessons dialog, picks its title and bee animation from the constructor
 * arguments, and forwards close and start taps to every registered listener. Title and animation
 * are chosen separately: the title depends first on jumpTo, the animation only on isLevelJump.
 */
package tr.com.privolix.arabee.ui.home.dialog.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.DialogJumpLessonsMsgBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class JumpLessonsViewImpl(
    inflater: LayoutInflater,
    container: ViewGroup?,
    isLevelJump: Boolean,
    jumpTo: String
) : BaseObservableViewMvc<JumpLessonsView.Listener>(), JumpLessonsView {

    private var _binding: DialogJumpLessonsMsgBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = DialogJumpLessonsMsgBinding.inflate(inflater, container, false)
        rootView = binding.root
        // A non-empty jumpTo wins, and every {0} in the title template is replaced by it;
        // otherwise a level jump gets the finish-level title and any other case hides the title.
        if (jumpTo.isNotEmpty()) {
            binding.tvTitle.text = rootContext.getString(R.string.jump_dialog_title)
                .replace("{0}", jumpTo)
        } else {
            if (isLevelJump) {
                binding.tvTitle.text = rootContext.getString(R.string.finish_level)
            } else {
                binding.tvTitle.visibility = View.GONE
            }
        }

        binding.rlClose.setOnClickListener(this)
        binding.btnStart.setOnClickListener(this)

        if (isLevelJump) {
            binding.lavBee.setAnimation(R.raw.jump_level)
        } else {
            binding.lavBee.setAnimation(R.raw.jump_unit)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rlClose -> {
                for (listener in listeners) {
                    listener.onCloseClicked()
                }
            }
            R.id.btnStart -> {
                for (listener in listeners) {
                    listener.onStartClicked()
                }
            }
        }
    }

    /**
     * After this, reading binding throws, since its getter asserts non-null.
     */
    override fun destroyView() {
        _binding = null
    }

}
