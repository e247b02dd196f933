/*
 * Shows a bottom sheet that cannot be cancelled, whose only exit is the Done label. Tapping Done
 * closes the sheet first and then tells the optional listener given to newInstance. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutInviteCodeDialogBinding
import tr.com.privolix.arabee.ui.common.BaseBottomSheetDialogFragment

class InviteCodeDialog : BaseBottomSheetDialogFragment() {

    private var _binding: LayoutInviteCodeDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    /**
     * Kept only in this field and not in the arguments, so an instance the system rebuilds has no
     * listener, and Done then just dismisses.
     */
    private var listener: InviteCodeDialogListener? = null

    companion object {

        fun newInstance(listener: InviteCodeDialogListener? = null): InviteCodeDialog {
            return InviteCodeDialog().also { dialog ->
                dialog.listener = listener
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutInviteCodeDialogBinding.inflate(inflater, container, false)

        binding.lbDone.setOnClickListener {
            dismiss()
            listener?.onRedeemYourWeekClick()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface InviteCodeDialogListener {
        fun onRedeemYourWeekClick()
    }

}
