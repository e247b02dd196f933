/*
 * Shows the about-us content as a bottom sheet dialog fragment that opens fully expanded. Hilt
 * injects LanguageUtils before onCreateView runs. onCreateView then builds an AboutUsViewImpl,
 * tells it whether the current locale is Urdu and registers this fragment as its listener. The
 * view's close callback dismisses the dialog, and onDestroyView releases the view.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.home.fragment.profile.view.AboutUsView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.AboutUsViewImpl
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@AndroidEntryPoint
class AboutUsDialog : Hilt_AboutUsDialog(), AboutUsView.Listener {

    @Inject
    lateinit var languageUtils: LanguageUtils

    private lateinit var mView: AboutUsView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom-sheet theme; setStyle has to run here, before the dialog is built in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mView = AboutUsViewImpl(inflater, container, languageUtils.isCurrentLocaleUrdu())
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mView is lateinit, so this relies on onCreateView having assigned it first.
        mView.destroyView()
    }

    override fun onCloseClicked() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                // Setting the state once the dialog is shown makes the sheet open at full height
                // instead of its collapsed peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
