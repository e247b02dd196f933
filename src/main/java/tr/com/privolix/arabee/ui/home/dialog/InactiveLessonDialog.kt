/*
 * Shows a bottom sheet with one continue button that dismisses it. The resizable bottom-sheet
 * style is set in onCreate, before the view is built.
 */
package tr.com.privolix.arabee.ui.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.DialogInactiveLessonBinding
import tr.com.privolix.arabee.ui.common.BaseBottomSheetDialogFragment

class InactiveLessonDialog : BaseBottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ResizableBottomSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogInactiveLessonBinding.inflate(inflater,container,false)
        binding.btnContinueLearning.setOnClickListener { closeDialog() }
        return binding.root
    }

    private fun closeDialog(){
        // dismiss() runs only when clickDelayed() returns non-null, so a rejected click leaves the
        // sheet open.
        clickDelayed()?.run {
            dismiss()
        }
    }
}
