/*
 * Shows a bottom-sheet dialog whose content comes from StudentWarnViewImpl, built with an isLang
 * flag taken from the fragment arguments. onCreate reads the flag before onCreateView builds the
 * view. The view reports its close button through the Listener callback, which dismisses the
 * dialog. The sheet is forced to the expanded state once shown.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.home.fragment.profile.view.StudentWarnView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.StudentWarnViewImpl

@AndroidEntryPoint
class StudentWarnDialog : Hilt_StudentWarnDialog(), StudentWarnView.Listener {

    companion object {
        const val IS_LANG = "isLang"
    }

    private var isLang = false

    private lateinit var mView: StudentWarnView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateDialog, so the theme is applied to the dialog built there.
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
        arguments?.let {
            // If there are no arguments or the key is missing, isLang stays false.
            isLang = it.getBoolean(IS_LANG, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = StudentWarnViewImpl(inflater, container, isLang)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mView is lateinit and assigned only in onCreateView, so this relies on that call having
        // run.
        mView.destroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {

            // Expanding on show makes the whole sheet visible at once instead of stopping at its
            // collapsed peek height.
            setOnShowListener {
                (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCloseClicked() {
        dismiss()
    }

}
