/*
 * A bottom-sheet dialog fragment that shows an information panel and either opens an externally
 * stored link or closes. onCreateView builds a separate view object, telling it whether the
 * current locale is Urdu, and registers this fragment as its listener so that the view's clicks
 * come back as the two callbacks. The injected DataStoreManager supplies both the link and the
 * user details passed along when the link is opened.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.protocol.User
import javax.inject.Inject
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.ui.home.fragment.profile.view.PearsonDialogView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.PearsonDialogViewImpl
import tr.com.privolix.arabee.utilities.functions.openLink
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@AndroidEntryPoint
class PearsonDialog : Hilt_PearsonDialog(), PearsonDialogView.Listener {

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    @Inject
    lateinit var languageUtils: LanguageUtils

    private lateinit var mView: PearsonDialogView
    /**
     * Rebuilt from stored data on every read. If no stored user exists, id, email and username all
     * stay null instead of failing.
     */
    val sentryUser: User
        get() {
            return dataStoreManager.sentryUser.let {
                User().apply {
                    id = it?.id?.toString()
                    email = it?.email
                    username = it?.fullName
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog builds the dialog, or the theme is not applied.
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mView is first assigned here, so onDestroyView and the click callbacks depend on
        // onCreateView having run.
        mView = PearsonDialogViewImpl(
            inflater,
            container,
            languageUtils.isCurrentLocaleUrdu()
        )
        mView.apply {
            registerListener(this@PearsonDialog)
        }

        return mView.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded as soon as it is shown
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onLearnMoreClicked() {
        val pearson = dataStoreManager.links?.pearson
        // A missing or empty link turns the click into a no-op.
        if (!pearson.isNullOrEmpty()) {
            openLink(requireActivity(), pearson, sentryUser)
        }
    }

    override fun onGotItClicked() {
        dismiss()
    }
}
