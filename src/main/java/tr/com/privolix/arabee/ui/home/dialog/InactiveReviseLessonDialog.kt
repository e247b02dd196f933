/*
 * Shows a bottom sheet whose only button, continue, closes it. The style is applied in onCreate so
 * it is in place before the sheet's view is inflated.
 */
package tr.com.privolix.arabee.ui.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.DialogInactiveReviseLessonBinding
import tr.com.privolix.arabee.ui.common.BaseBottomSheetDialogFragment

class InactiveReviseLessonDialog : BaseBottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ResizableBottomSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogInactiveReviseLessonBinding.inflate(inflater,container, false)
        binding.btnContinueLearning.setOnClickListener { closeDialog() }
        return binding.root
    }

    /**
     * Dismisses only when clickDelayed() returns non-null. A null result leaves the sheet open, so
     * that tap has no effect.
     */
    private fun closeDialog(){
        clickDelayed()?.let {
            dismiss()
        }
    }
}
