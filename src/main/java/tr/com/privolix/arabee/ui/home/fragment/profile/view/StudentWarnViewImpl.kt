/*
 * Inflates the student warning layout and reports taps on its close icon or done button as
 * onCloseClicked to every registered listener.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutStudentWarnDialogBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class StudentWarnViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    isLang: Boolean
) : BaseObservableViewMvc<StudentWarnView.Listener?>(), StudentWarnView {
    private var _binding: LayoutStudentWarnDialogBinding? = null
    private val binding get() = _binding!!

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both controls lead to the same callback, and any other id is ignored.
            R.id.rlClose, R.id.lbDone -> for (mListener in listeners) mListener!!.onCloseClicked()
        }
    }

    /**
     * After this, the binding getter throws.
     */
    override fun destroyView() {
        _binding = null
    }

    init {
        _binding = LayoutStudentWarnDialogBinding.inflate(inflater, parent, false)
        rootView = binding.root
        // When isLang is true, the description is replaced with the interface-language message;
        // otherwise the text from the layout stays.
        if (isLang) binding.tvDesc.text =
            rootContext.getText(R.string.you_re_unable_to_change_interface_language)
        binding.rlClose.setOnClickListener(this)
        binding.lbDone.setOnClickListener(this)
    }
}
