/*
 * Wires the lesson-data deletion dialog. The keep button and the close area both report
 * onCloseClicked, and the delete button reports onDeleteConfirmClicked, each to every registered
 * listener. destroyView releases the binding.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutCleanLessonDataDialogBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class CleanLessonDataViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
): BaseObservableViewMvc<CleanLessonDataView.Listener>(), CleanLessonDataView {

    private var _binding: LayoutCleanLessonDataDialogBinding? = LayoutCleanLessonDataDialogBinding.inflate(
        inflater, parent, false
    )

    private val binding get() = _binding!!

    init {
        rootView = binding.root

        binding.btnKeep.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.rlClose.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            // Keep and close share one outcome, so neither path reaches onDeleteConfirmClicked.
            R.id.btnKeep, R.id.rlClose ->
                for(listener in listeners) listener.onCloseClicked()
            R.id.btnDelete ->
                for(listener in listeners) listener.onDeleteConfirmClicked()
        }
    }

    /**
     * Releases the layout; binding throws from here on.
     */
    override fun destroyView() {
        _binding = null
    }
}
