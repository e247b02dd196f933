/*
 * Runs the onboarding step where the user picks an app language and then a learning path, then
 * routes them into questions or the home screen. The fragment holds no data of its own beyond a
 * few flags. It forwards clicks from the LearningPathViewNew wrapper to the activity-scoped
 * MainViewModelNew and reacts to that view model's results. Error results from any observed
 * request open the general error handler with a retry lambda that calls the matching view model
 * method again. Navigation happens when apiFetched becomes true or right after a placement-test
 * path is chosen. A confirmed language change restarts the activity stack.
 */
package tr.com.privolix.arabee.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.auth.GuestSignInRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.model.common.LearningPathType
import tr.com.privolix.arabee.ui.common.MsgBottomDialog
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.main.view.LearningPathViewNew
import tr.com.privolix.arabee.ui.main.view.LearningPathViewNewImpl
import tr.com.privolix.arabee.ui.main.viewmodel.MainViewModelNew
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityBringToTop
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntent
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentClearStack
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.getActiveLang
import tr.com.privolix.arabee.utilities.functions.getAndroidId
import tr.com.privolix.arabee.utilities.functions.isLangHasPlacementTest
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toggleStatusBarMode
import tr.com.privolix.arabee.utilities.functions.toUiError
import tr.com.privolix.arabee.utilities.user.GuestSignHelper

@AndroidEntryPoint
class LearningPathFragmentNewV3 : Hilt_LearningPathFragmentNewV3(),
    LearningPathViewNew.Listener {

    /**
     * Wrapped in dagger Lazy and resolved with get() only inside setGuestRequestInstance, so the
     * helper is first obtained when a path is chosen.
     */
    @Inject
    lateinit var guestSignHelper: Lazy<GuestSignHelper>

    /**
     * Scoped to the host activity, so coursesObject, defaultLang, goToTarget and isCreatedBefore
     * are shared with the other fragments of that activity.
     */
    private val mViewModel: MainViewModelNew by activityViewModels()
    private lateinit var mView: LearningPathViewNew
    /**
     * Set just before the placement-test questions are launched; onResume reads it once to restore
     * the level cards when the user comes back.
     */
    private var movedToPTQst = false
    private var selectedPath: LearningPathType = LearningPathType.NewToArabic
    private var langUpdated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Stays false when there are no arguments or the key is absent.
            langUpdated = this.getBoolean("LANGUAGE_UPDATED", false)
        }
        activity.toggleStatusBarMode(true, R.color.colorWhite)
        // The callback is tied to this fragment's lifecycle and is active only while it is
        // started, which is after onCreateView, so mView is initialized when a back press arrives.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (isEnabled) {
                mView.onBackClicked()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new wrapper is built on every view creation and released in onDestroyView.
        mView = LearningPathViewNewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        mView.updateLang(getActiveLang(mViewModel.coursesObject))
        // When the language was just changed, the language step is skipped: the placement-test
        // card visibility is recomputed for lang and the level screen is shown directly.
        if (langUpdated) {
            val langHasPlacementTest = isLangHasPlacementTest(mViewModel.coursesObject, lang)
            mView.changePTCardVisibility(langHasPlacementTest)
            mView.goToLevelScreen()
        }
        mView.increaseTopProgressBar()
        sendFirebaseScreen("chooseLanguageScreen")
    }

    private fun observeViewModel() {
        with(mViewModel) {
            mViewModel.observeLoader()
            // guestSignIn is a flow collected with launchCollectLatest while started, unlike the
            // LiveData results below; its retry rebuilds the whole request through
            // setGuestRequestInstance.
            this@LearningPathFragmentNewV3.launchInStart(this@LearningPathFragmentNewV3) {
                guestSignIn.launchCollectLatest(this) { res ->
                    when (res) {
                        is BaseRes.Error -> {
                            handleGeneralError(res.toUiError()) { setGuestRequestInstance() }
                        }
                        else -> {}
                    }
                }
            }

            userProfile.observe(viewLifecycleOwner) { res ->
                when (res) {
                    is BaseRes.Error -> {
                        handleGeneralError(res.toUiError()) { getUserProfileTask() }
                    }
                    else -> {}
                }
            }

            userMeta.observe(viewLifecycleOwner) { res ->
                when (res) {
                    is BaseRes.Error -> {
                        handleGeneralError(res.toUiError()) { getUserMeta() }
                    }
                    else -> {}
                }
            }
            userSyllabus.observe(viewLifecycleOwner) { res ->
                when (res) {
                    is BaseRes.Error -> {
                        handleGeneralError(res.toUiError()) { getUserSyllabus() }
                    }
                    else -> {}
                }
            }

            batchData.observe(viewLifecycleOwner) { res ->
                when (res) {
                    is BaseRes.Error -> {
                        handleGeneralError(res.toUiError()) { submitBatchData() }
                    }
                    else -> {}
                }
            }

            // Only a true value navigates. The NewToArabic path opens the first target's questions
            // and does nothing when getFirstTargetBody returns null; any other path brings
            // HomeActivityNew to the top.
            apiFetched.observe(viewLifecycleOwner) {
                if (it == true) {
                    if (selectedPath == LearningPathType.NewToArabic) {
                        getFirstTargetBody()?.let(::navHandleFirstTarget)
                    } else {
                        runBaseActivity {
                            goToActivityBringToTop(this, HomeActivityNew::class.java)
                        }
                    }
                }
            }
        }
    }

    private fun navHandleFirstTarget(target: TargetRes) {
        runBaseActivity {
            // The boolean argument is true only when the target's status is
            // ProgressStatus.Finished.
            goToActivityWithIntent(this,
                QuestionsActivity.getQuestionsIntent(
                    this,
                    target.id,
                    target.status == ProgressStatus.Finished
                )
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A zero nextAnim means no animation resource, so the status bar is switched immediately:
        // white when entering, themeColor when leaving.
        if (nextAnim == 0) {
            mViewModel.isCreatedBefore = true
            activity.toggleStatusBarMode(
                enter,
                if (enter) R.color.colorWhite else R.color.themeColor
            )
            return super.onCreateAnimation(transit, enter, nextAnim)
        }
        // With an animation, the status bar switch is deferred to the animation start and is given
        // the platform's short animation time as its duration.
        val animation = AnimationUtils.loadAnimation(activity, nextAnim)
        with(animation) {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    if (enter) {
                        mViewModel.isCreatedBefore = true
                    }
                    activity.toggleStatusBarMode(
                        enter, if (enter) R.color.colorWhite else R.color.themeColor, true,
                        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                    )
                }

                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        return animation
    }

    override fun onBackClicked() {
        // Acts only when clickDelayed() returns non-null.
        if (clickDelayed() != null) {
            safeNavigateUp()
        }
    }

    override fun onLevelClicked(newToArabic: Boolean) {
        if (clickDelayed() != null) {
            // Replaces goToTarget with a copy whose first property is true.
            mViewModel.goToTarget = mViewModel.goToTarget.copy(true)
            // selectedPath must be set before setGuestRequestInstance, which reads it for the
            // analytics label and for choosing the branch.
            selectedPath =
                if (newToArabic) {
                    analyticsUtils.events.learningPathEvent("is_new")
                    LearningPathType.NewToArabic
                } else {
                    analyticsUtils.events.learningPathEvent("know_arabic")
                    LearningPathType.KnowSomeArabic
                }
            setGuestRequestInstance()
        }
    }

    /**
     * Builds the request from the device's Android ID and lang and stores it in the helper. It
     * then logs the onboarding event, for example with "new" for NewToArabic. NewToArabic starts
     * guestSignIn, whose result arrives through the observers above; KnowSomeArabic opens the
     * placement test directly.
     */
    private fun setGuestRequestInstance() = runBaseActivity {
        val request = GuestSignInRequest(getAndroidId(this), lang)
        guestSignHelper.get().setGuestSignInstance(request)
        mViewModel.firebaseOnBoardingCompleteEvent(
            request.language,
            getSelectedPath()
        )
        if (selectedPath == LearningPathType.NewToArabic) {
            mViewModel.guestSignIn(request)
        } else if (selectedPath == LearningPathType.KnowSomeArabic) {
            navHandlePT(this)
        }
    }

    private fun getSelectedPath(): String {
        return if (selectedPath == LearningPathType.NewToArabic) "new" else "placement_test"

    }

    private fun navHandlePT(context: Context) {
        movedToPTQst = true
        // The launching activity is not finished, so this fragment is resumed and onResume runs
        // when the user returns.
        goToActivityWithIntentWithoutFinish(context,
            QuestionsActivity.getQuestionsPlacementTest(context)
        )
    }

    override fun onResume() {
        super.onResume()
        // One-shot: the flag is cleared so later resumes do not reset the cards again.
        if (movedToPTQst) {
            movedToPTQst = false
            mView.increaseTopProgressBar()
            mView.resetLevelCards()
        }
    }

    override fun onLangClicked(clickedLang: LocaleEnum) {
        // Visibility is computed from the current lang, not from clickedLang.
        val langHasPlacementTest = isLangHasPlacementTest(mViewModel.coursesObject, lang)
        mView.changePTCardVisibility(langHasPlacementTest)
        mViewModel.onesignalLanguageSent = false
        val currentLanguage = lang
        // An Unrecognized default falls back to the current language.
        val nonNullDefaultLang = if (mViewModel.defaultLang == LocaleEnum.Unrecognized)
            currentLanguage
        else mViewModel.defaultLang


        // Example: default Unrecognized, current EN, clicked AR gives nonNullDefaultLang EN, which
        // differs from AR, so the dialog is shown and confirming calls updateAppLocale(AR). With
        // default AR, current EN and clicked AR, the locale is updated with no dialog. With all
        // three equal, only the level screen is shown.
        if (nonNullDefaultLang != clickedLang) {
            updateLangMsg(clickedLang) {
                if (currentLanguage != clickedLang) updateAppLocale(clickedLang)
                else mView.goToLevelScreen()
            }
        } else if (nonNullDefaultLang != currentLanguage) {
            updateAppLocale(clickedLang)
        } else mView.goToLevelScreen()
    }

    private fun updateLangMsg(selectedLang: LocaleEnum, onConfirm: () -> Unit) {
        // Falls back to R.string.english when no UiLocale matches the selected locale; the name
        // fills the "{lang}" placeholder of the confirm button.
        val localized = UiLocale.entries.find { it.locale == selectedLang }
        val uiLang = requireContext().getString(localized?.stringId ?: R.string.english)

        // Declared before assignment so the listener can refer to the dialog and dismiss it.
        var dialogMsg: MsgBottomDialog? = null
        dialogMsg = MsgBottomDialog.newInstance(
            title = getString(R.string.confirm_language_change),
            msg = getString(R.string.confirm_language_change_desc),
            confirmTitle = getString(R.string.change_to_).replace("{lang}", uiLang),
            cancelTitle = getString(R.string.cancel),
            listener = object : MsgBottomDialog.Listener {
                override fun onConfirmCLicked() {
                    dialogMsg?.dismiss()
                    onConfirm()
                }

                override fun onCancelClicked() {
                    dialogMsg?.dismiss()
                }
            })
        dialogMsg?.run {
            // Not cancelable, so only the confirm or cancel button closes the dialog.
            isCancelable = false
            show(childFragmentManager, "change_lang")
        }
    }

    private fun updateAppLocale(newLocale: LocaleEnum) {
        analyticsUtils.properties.setUserLangProperty(newLocale)
        languageUtils.updateLanguage(newLocale)
        // When the fragment has no activity, the language is still updated but no restart happens.
        // Otherwise the stack is cleared and MainActivityNew's learning destination intent is
        // started, passing whether loginFragmentNew is in the navigation back stack.
        activity?.let { context ->
            goToActivityWithIntentClearStack(context,
                MainActivityNew.getLearningDestIntent(context, findNavController()
                    .isFragmentInBackStack(R.id.loginFragmentNew))
            )
        }
    }

    override fun sendFirebaseScreen(screenName: String) {
        sendFirebaseScreenNames(screenName)
    }
}
