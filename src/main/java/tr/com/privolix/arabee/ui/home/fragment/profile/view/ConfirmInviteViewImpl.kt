/*
 * Renders the invite dialog from an inflated binding and turns clicks into listener callbacks.
 * setClassDetails fills the question text. After setConfirmSuccessViews, the same dialog shows a
 * success state, and the confirm button from then on reports a close instead of a confirm. While
 * loading, the confirm button shows progress and the reject and close controls are disabled.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.DialogConfirmInviteBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class ConfirmInviteViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) : BaseObservableViewMvc<ConfirmInviteView.Listener>(), ConfirmInviteView {

    /**
     * Set only by setConfirmSuccessViews and never cleared. It decides whether the confirm button
     * reports confirm or close.
     */
    private var isSuccessStep: Boolean = false

    private var _binding: DialogConfirmInviteBinding? = null
    /**
     * Throws if read after destroyView has cleared the binding. The null-checked paths read
     * _binding directly instead.
     */
    private val binding get() = _binding!!

    init {
        _binding = DialogConfirmInviteBinding.inflate(inflater, parent, false)
        rootView = binding.root

        binding.ivClose.setOnClickListener(this)
        binding.btnReject.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
    }

    override fun destroyView() {
        _binding = null
    }

    override fun setLoadingViews(loading: Boolean) {
        _binding?.let { b ->
            b.btnConfirm.showLoading(loading)
            b.btnReject.isEnabled = !loading
            b.ivClose.isEnabled = !loading
        }
    }

    override fun setConfirmSuccessViews(schoolName: String) {
        _binding?.let { b ->
            isSuccessStep = true
            b.ivDialog.setImageResource(R.drawable.ic_success_dialog)
            b.tvTitle.text = rootContext.getString(R.string.success_)
            // The {school_name} placeholder in the localized template is replaced literally. For a
            // school named X, X takes that slot wherever the template puts it.
            b.tvDesc.text =
                rootContext.getString(R.string.you_have_joined_school_name)
                    .replace("{school_name}", schoolName)
            b.btnConfirm.setButtonText(rootContext.getString(R.string.got_it_))
            b.btnReject.visibility = View.GONE
        }
    }

    override fun setClassDetails(schoolName: String) {
        binding.tvDesc.text =
            rootContext.getString(R.string.do_you_want_to_join_school_name)
                .replace("{school_name}", schoolName)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnReject, R.id.ivClose -> {
                for (listener in listeners) listener.onCloseClicked()
            }
            R.id.btnConfirm -> {
                // Once the invite is confirmed, the button only closes the dialog
                for (listener in listeners) when {
                    isSuccessStep -> listener.onCloseClicked()
                    else -> listener.onConfirmClicked()
                }
            }
        }
    }
}
