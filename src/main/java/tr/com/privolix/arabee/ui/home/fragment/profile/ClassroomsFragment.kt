package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.payment.ConfirmInviteCodeRequest
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentState
import tr.com.privolix.arabee.datamodule.domain.user.ClassroomBody
import tr.com.privolix.arabee.datamodule.domain.user.ClassroomStatus
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.ui.home.fragment.profile.view.ClassroomsView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.ClassroomsViewImpl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.SettingsViewModelNew
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityWithClearStack
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper

@AndroidEntryPoint
class ClassroomsFragment : Hilt_ClassroomsFragment(), ClassroomsView.Listener {

    private lateinit var mView: ClassroomsView

    /**
     * Scoped to the settings_nav graph, so the same instance is shared by every fragment that
     * requests it this way while that graph's entry stays on the back stack.
     */
    internal val mViewModel: SettingsViewModelNew by hiltNavGraphViewModels(R.id.settings_nav)

    private val mainViewModel: HomeViewModelNew by activityViewModels()

    /**
     * English is only a placeholder until onCreate reads the real locale, which the userMeta
     * observer then compares against.
     */
    private var currentLang: LocaleEnum = LocaleEnum.English
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        // The locale is read once per fragment instance, so any later userMeta language that
        // differs from it counts as a change.
        currentLang = mViewModel.getCurrentLocale()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // mView is lateinit and only exists between onCreateView and onDestroyView, so using it
        // outside that window throws.
        mView = ClassroomsViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

        sendFirebaseScreenNames("myClassroomsScreen")
    }

    private fun observeViewModel() {
        launchInStart(this) {
            // A null profile is skipped, so the view keeps whatever it showed before.
            mViewModel.userProfileState.launchCollectLatest(this) { userProfile ->
                        if (userProfile != null) {
                            setClassroomViews(userProfile)
                        }
                    }
            mViewModel.userProfileApi.launchCollectLatest(this) { profileRes ->
                        if (profileRes is BaseRes.Error) {
                            // The retry block fetches the profile again.
                            handleGeneralError(profileRes.toUiError(), block = {
                                mViewModel.fetchUserProfile()
                            })
                        }
                    }
            // Only a Body with a non-null body marks the invite as confirmed, and the classroom
            // list itself is redrawn only by a later profile emission.
            mViewModel.confirmInvite.launchCollectLatest(this) { res ->
                        val body = if (res is BaseRes.Body) res.body else null
                        if (body != null) {
                            userProfileUpdated()
                        } else if (res is BaseRes.Error) {
                            // The empty block means the error is shown with no retry action.
                            handleGeneralError(res.toUiError(), block = {})
                        }
                    }
        }

        mViewModel.userMeta.observe(viewLifecycleOwner) { res ->
            val body = if (res is BaseRes.Body) res.body else null

            // A language change requires restarting the main screen
            if (body != null && body.language != currentLang) {

                runBaseActivity {
                    goToActivityWithClearStack(this, MainActivity::class.java)
                }
            }
        }

        // The loader is hidden only on true; false or null leave it showing.
        mViewModel.apiFetched.observe(viewLifecycleOwner) {
            if (it == true) {
                mViewModel.hideLoader()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    /**
     * One-shot marker set by userProfileUpdated and cleared by setClassroomViews.
     */
    private var isConfirmInvite = false
    internal fun setClassroomViews(userProfile: UserProfile) {


        val hasClass = userProfile.school.classes.isNotEmpty()

        // The flag is only consumed when classes is non-empty, so a profile with no classes leaves
        // it set for a later emission.
        if (hasClass) {

            // After an accepted invite, propagate the profile change once
            if (isConfirmInvite) {

                isConfirmInvite = false
                mainViewModel.userProfileUpdated()

                mainViewModel.refreshAssignments(AssignmentState.TODO, false)
            }
            mView.setClassroomViews(userProfile.school.classes, userProfile.school.name, languageUtils)
        } else mView.hideClassrooms()
    }

    @Inject
    lateinit var assignmentHelper: AssignmentHelper


    override fun onBackClicked() {
        // When clickDelayed() yields null, the handler returns without acting.
        clickDelayed() ?: return

        safeNavigateUp()
    }

    override fun onAcceptInviteClicked(cls: ClassroomBody) {
        clickDelayed() ?: return

        val id = cls.code
        // Only pending invites with a non-empty code are sent, so a pending class whose code is ""
        // is ignored.
        if (cls.pending == ClassroomStatus.Pending && id.isNotEmpty()) {
            mViewModel.confirmClassJoin(ConfirmInviteCodeRequest(id))
        }
    }

    override fun onEnterCodeClicked() {
        clickDelayed() ?: return

        // Guest users are sent to the sign-up dialog instead of the invite-code dialog.
        if (mViewModel.getGuestUser()) {
            safeNavigate(ClassroomsFragmentDirections.actionClassroomsFragmentToSingUpFreeDialog())
        } else {
            safeNavigate(ClassroomsFragmentDirections.actionClassroomsFragmentToAcceptInviteDialog())
        }

    }


    /**
     * Called when the confirmInvite flow delivers a body, which arms the refresh done in
     * setClassroomViews.
     */
    internal fun userProfileUpdated() {
        isConfirmInvite = true
    }
}
