/*
 * Lets the user pick a learning language from the settings flow. The view reports clicks, and
 * choosing a language other than the stored one opens a confirmation bottom sheet whose OK button
 * sends a profile update. When the updateProfile flow reports the change, the language is applied
 * and month progress is reloaded. A user config that reaches COMPLETED reopens HomeActivityNew on
 * its settings screen. The ViewModel is shared across the settings nav graph, and mView must be
 * built in onCreateView before onViewCreated and the collectors touch it.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfileReq
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.model.home.UserConfigState
import tr.com.privolix.arabee.ui.common.BackPressHandler
import tr.com.privolix.arabee.ui.common.OnBackCallBack
import tr.com.privolix.arabee.ui.common.BaseFragment
import tr.com.privolix.arabee.ui.common.CustomBottomSheetDialog
import tr.com.privolix.arabee.ui.common.LoadingState
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.home.fragment.profile.view.ChangeLangViewNew
import tr.com.privolix.arabee.ui.home.fragment.profile.view.ChangeLangViewNewImpl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.SettingsViewModelNew
import tr.com.privolix.arabee.utilities.functions.goToActivityBringToTop
import tr.com.privolix.arabee.utilities.functions.getActiveLang
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class ChangeLangFragmentNew : BaseFragment(), ChangeLangViewNew.Listener {

    private lateinit var mView: ChangeLangViewNew
    /**
     * Scoped to the R.id.settings_nav graph, so other settings screens in that graph get the same
     * instance and its flows.
     */
    private val mViewModel: SettingsViewModelNew by hiltNavGraphViewModels(R.id.settings_nav)

    /**
     * Routes the system back gesture through the same path as the close icon, so both are
     * debounced and navigate up.
     */
    override val backPressHandler = BackPressHandler(true, object : OnBackCallBack {
        override fun onBackPressed(isEnabled: Boolean) = onCloseIconClicked()
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough().apply {
            duration =
                resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        // Registering with this fragment as lifecycle owner removes the callback automatically
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressHandler.callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // isAdmin and userLang are read once here, so the view does not follow later changes to
        // them until it is recreated.
        mView = ChangeLangViewNewImpl(
            inflater,
            container,
            isAdmin = mViewModel.getAdminUser(),
            userLang = mViewModel.getUserLang()
        )
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Update lang
        mView.updateLang(getActiveLang(mViewModel.getCoursesObject()))

        //Send Firebase screen name
        sendFirebaseScreenNames("updateLanguageScreen")
        observeViewModel()
    }

    private fun observeViewModel() {
        mViewModel.observeLoader()
        mViewModel.observeUserData()
        // All collectors below share one scope; each call launches its own collection, so none
        // blocks the others.
        launchInStart(this) {
            mViewModel.loadingState.launchCollectLatest(this) { state ->
                // trigger back pressed only if we are not loading
                backPressHandler.active = state == LoadingState.IDLE
                // update ui
                mView.setLoadingViews(loading = state == LoadingState.LOADING)
            }

            // After the config reaches COMPLETED, HomeActivityNew is brought to the top with
            // SAVED_NAV_SCREEN set to SETTING_SCREEN.
            mViewModel.userConfigManger.collectConfig(this) { config ->
                if (config.state == UserConfigState.COMPLETED) {
                    runBaseActivity {
                        val bundle = Bundle()
                        bundle.putInt(HomeActivityNew.SAVED_NAV_SCREEN, HomeActivityNew.SETTING_SCREEN)
                        goToActivityBringToTop(this, HomeActivityNew::class.java, bundle)
                    }
                }
            }

            // apply the selected language once the profile update reports a change
            mViewModel.updateProfile.launchCollectLatest(this) { res ->
                when (res) {
                    is BaseRes.Body -> res.body?.run {
                        // Acts only when the body reports changed; an unchanged update leaves the
                        // locale and progress alone.
                        if (changed) {
                            // Takes the language from the view's current selection rather than
                            // from the request that was sent.
                            languageUtils.updateLanguage(mView.getSelectedLang())
                            mViewModel.getMonthProgress()
                        }
                    }

                    is BaseRes.Error -> {
                        // The empty block means no retry is given for a failed profile update.
                        handleGeneralError(res.toUiError()) {}
                    }

                    else -> Unit
                }
            }

            // On error, the block handed to handleGeneralError calls getMonthProgress again,
            // giving this load a retry path.
            mViewModel.getMonthProgress_2().launchCollectLatest(this) { res ->
                when (res) {
                    is BaseRes.Error -> {
                        handleGeneralError(res.toUiError()) {
                            mViewModel.getMonthProgress()
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super so the custom view can release its own references once the fragment's
        // view is gone.
        mView.destroyView()
    }

    override fun onCloseIconClicked() {
        // Navigation happens only when clickDelayed() returns non-null, which throttles repeated
        // taps.
        clickDelayed()?.let {
            safeNavigateUp()
        }
    }

    override fun onLangChangeClicked(lang: LocaleEnum) {
        clickDelayed()?.let {
            // Picking the language already stored for the user skips the dialog and simply closes
            // the screen.
            if (lang != mViewModel.getUserLang()) {
                showChangeLangMsg(selectedLang = lang)
            } else {
                safeNavigateUp()
            }
        }
    }

    private fun showChangeLangMsg(selectedLang: LocaleEnum) {
        // Looks up the display name by matching UiLocale.locale; if no entry matches or it has no
        // stringId, the English label is shown instead.
        val langName =
            UiLocale.entries.find { it.locale == selectedLang }?.stringId?.let {
                requireActivity().getString(it)
            } ?: requireActivity().getString(R.string.english)

        // Declared before assignment so the button lambdas can capture it; they only run after
        // show, when it is already set.
        var dialog: CustomBottomSheetDialog? = null

        dialog = CustomBottomSheetDialog.customBottomSheetInstance(
            getString(R.string.are_you_sure),
            getString(R.string.change_language_decs).replace(
                "{language name}", langName
            ),
            null,
            getString(R.string.ok),
            {
                // Dismisses before sending the update, so the sheet is gone while the loading
                // state drives the view.
                dialog?.dismiss()
                mViewModel.updateUserProfile(
                    userProfileRequest = UpdateProfileReq(
                        learningLanguage = selectedLang
                    )
                )
            },
            getString(R.string.cancel),
            {
                dialog?.dismiss()
            },
            false
        )

        // Shown on childFragmentManager under the "change_lang" tag, tying the sheet to this
        // fragment.
        dialog.show(childFragmentManager, "change_lang")
    }
}
