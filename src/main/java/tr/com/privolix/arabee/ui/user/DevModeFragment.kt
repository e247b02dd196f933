/*
 * Runs a test screen that lists courses, loads a syllabus test for a chosen course and
 * environment, launches question test activities, and switches the user's course. The fragment
 * builds a DevModeViewMvc, registers itself as its listener, and turns each user intent into a
 * DevModeViewModel call or an activity launch. Results come back through three LiveData streams
 * observed in observeViewModel. The last arguments of each request are kept in fields so that
 * error retry callbacks can repeat the same call.
 */
package tr.com.privolix.arabee.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.ui.common.BaseFragment
import tr.com.privolix.arabee.ui.home.mvc.DevModeViewMvc
import tr.com.privolix.arabee.ui.home.mvc.DevModeViewMvcImpl
import tr.com.privolix.arabee.ui.home.viewModel.DevModeViewModel
import tr.com.privolix.arabee.ui.question.QuestionChatActivity
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityWithClearStack
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class DevModeFragment :
    BaseFragment(),
    DevModeViewMvc.Listener {
    private lateinit var mView: DevModeViewMvc
    private val mViewModel: DevModeViewModel by viewModels()

    /**
     * True only between onResume and onPause; a syllabus body delivered while paused is ignored,
     * not queued.
     */
    private var isActResumed = true

    /**
     * Arguments of the last course change request, reused by the retry lambda in the
     * updateUserCourseId observer.
     */
    private var selectedCourseId: Long = 0
    private lateinit var selectedLang: LocaleEnum

    /**
     * Arguments of the last syllabus request, reused by its error retry.
     */
    private var syllabusCourseId: Long = 0
    private var syllabusEnvironment: String = ""

    /**
     * Overwritten in onCreate whenever arguments exist; a missing "open_mode" key then yields an
     * empty string rather than this default.
     */
    private var openMode: String = "test_mode"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retrieve arguments passed from fragment or activity
        arguments?.let { it ->
            openMode = it.getString("open_mode", "")
        }
        // Fade-through enter transition whose duration comes from an integer resource.
        enterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isActResumed) {
            isActResumed = true
        }
    }

    override fun onPause() {
        super.onPause()
        isActResumed = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View? {

        // Must be assigned before observeViewModel runs, because every observer writes to mView.
        mView = DevModeViewMvcImpl(inflater, container, openMode, mViewModel.getUserEnvironment())
        mView.registerListener(this)

        // A cached courses object fills the list at once; otherwise a fetch starts and its result
        // reaches the initialData observer, which LiveData delivers even though the observer is
        // attached later in onViewCreated.
        val coursesObj = mViewModel.getCoursesObject()
        if (coursesObj == null) {
            fetchInitialParams()
        } else {
            mView.setDevCoursesList(coursesObj.courses, languageUtils)
        }

        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Default language comes from the base fragment's lang until the user picks one in
        // onChangeModeClicked.
        selectedLang = lang
        observeViewModel()
    }

    private fun observeViewModel() {
        // An error offers a retry that resends the stored course and language; a body with changed
        // true restarts MainActivity on a cleared stack, and changed false leaves the screen as
        // is.
        mViewModel.updateUserCourseId.observe(viewLifecycleOwner) {
            (it as? BaseRes.Error)?.let { error ->
                handleGeneralError(error.toUiError()) {
                    mViewModel.setNewCourseId(selectedCourseId, selectedLang)
                }
            }
            (it as? BaseRes.Body)?.body?.let { res ->
                if (res.changed) {
                    goToActivityWithClearStack(requireActivity(), MainActivity::class.java)
                }
            }
        }

        // An error prints its key and offers a retry with the stored syllabus arguments; a body is
        // shown only while resumed.
        mViewModel.userSyllabusTest.observe(viewLifecycleOwner) {
            (it as? BaseRes.Error)?.let { error ->
                failedFetchSyllabus(error.errorKey)
                handleGeneralError(error.toUiError()) {
                    mViewModel.getSyllabusTest(syllabusCourseId, syllabusEnvironment)
                }
            }
            (it as? BaseRes.Body)?.body?.let { res ->
                if (isActResumed) {
                    mView.setTestSyllabusV3(res)
                }
            }
        }

        // An error retries the initial parameter fetch; a body replaces the course list.
        mViewModel.initialData.observe(viewLifecycleOwner) {
            (it as? BaseRes.Error)?.let { error ->
                handleGeneralError(error.toUiError()) {
                    mViewModel.getInitialParameters()
                }
            }
            (it as? BaseRes.Body)?.body?.let { res ->
                mView.setDevCoursesList(res.courses, languageUtils)
            }
        }
    }

    private fun fetchInitialParams() {
        mViewModel.getInitialParameters()
    }

    private fun failedFetchSyllabus(errorKey: String) {
        // Writes to standard output only.
        println("errorKey:: $errorKey")
    }

    /* user intents */
    override fun onBackClicked() {
        safeNavigateUp()
    }

    override fun getSyllabus(selectedCourseId: Long, environment: String) {
        // Stored before the request so a retry repeats exactly this call.
        syllabusCourseId = selectedCourseId
        syllabusEnvironment = environment
        mViewModel.getSyllabusTest(selectedCourseId, environment)
    }

    override fun onStartTestQsnsClicked(
        courseId: Long,
        environment: String,
        levelId: Long,
        lessonId: Long,
        targetId: Long?,
        templateId: Int,
    ) {
        // Persists the environment first; the launch keeps this fragment's activity on the back
        // stack.
        mViewModel.setUserEnvironment(environment)
        goToActivityWithIntentWithoutFinish(
            requireActivity(),
            QuestionsActivity.getQuestionsTestIntent(
                requireActivity(),
                courseId,
                environment,
                levelId,
                lessonId,
                targetId,
                templateId,
            ),
        )
    }

    /**
     * Unlike the other launch paths, this one does not save the environment.
     */
    override fun onStartTestQsnsWithIdsClicked(intIds: List<Int>, environment: String) {
        goToActivityWithIntentWithoutFinish(
            requireActivity(),
            QuestionsActivity.getQuestionsTestWithIds(
                requireActivity(),
                intIds,
                environment,
            ),
        )
    }

    override fun onStartTestChatQsnsClicked(
        courseId: Long,
        environment: String,
        levelId: Long,
        lessonId: Long,
        targetId: Long?,
        targetTitle: String,
        templateId: Int,
    ) {
        mViewModel.setUserEnvironment(environment)
        goToActivityWithIntentWithoutFinish(
            requireActivity(),
            QuestionChatActivity.getQuestionsTestIntent(
                requireActivity(),
                courseId,
                environment,
                levelId,
                lessonId,
                targetId,
                targetTitle,
                templateId,
            ),
        )
    }

    override fun onChangeModeClicked(
        selectedCourseId: Long,
        lang: LocaleEnum,
        environment: String,
    ) {
        // Saves the syllabus environment and remembers course and language for retry; the outcome
        // arrives in the updateUserCourseId observer.
        mViewModel.setUserSyllabusEnv(environment)
        selectedLang = lang
        this.selectedCourseId = selectedCourseId
        mViewModel.setNewCourseId(selectedCourseId, selectedLang)
    }
}
