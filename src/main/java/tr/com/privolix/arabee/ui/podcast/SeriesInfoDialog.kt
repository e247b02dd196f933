/*
 * Shows a podcast series' title, description and episode count in a bottom sheet that opens fully
 * expanded. onCreate reads the three values from the arguments Bundle, and onCreateView then
 * passes them into SeriesInfoViewImpl, so arguments must be set before the dialog is created. The
 * dialog registers itself as the view's listener and dismisses itself on a close click.
 */
package tr.com.privolix.arabee.ui.podcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.podcast.view.SeriesInfoView
import tr.com.privolix.arabee.ui.podcast.view.SeriesInfoViewImpl

@AndroidEntryPoint
class SeriesInfoDialog : Hilt_SeriesInfoDialog(), SeriesInfoView.Listener {

    /**
     * Assigned only in onCreateView; onDestroyView relies on it, so that method must have run
     * first.
     */
    private lateinit var mView: SeriesInfoView
    private var seriesTitle = ""
    private var seriesDesc = ""
    private var episodeCount = 0

    companion object {
        const val SERIES_TITLE = "seriesTitle"
        const val SERIES_DESC = "seriesDesc"
        const val EPISODE_COUNT = "episodeCount"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate, before onCreateDialog builds the dialog, so the theme is applied to
        // it.
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)

        // With no arguments, or a missing key, the defaults remain: empty title and description
        // and an episode count of 0.
        arguments?.let {
            seriesTitle = it.getString(SERIES_TITLE, "")
            seriesDesc = it.getString(SERIES_DESC, "")
            episodeCount = it.getInt(EPISODE_COUNT, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView =
            SeriesInfoViewImpl(inflater, container, seriesTitle, seriesDesc, episodeCount)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the view drop its binding so the layout is not held after the fragment's view is
        // gone.
        mView.destroyView()
    }

    override fun onCloseClicked() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Switches the sheet to expanded when it is shown, so it does not stop at its peek height.
        dialog.setOnShowListener {
            (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
