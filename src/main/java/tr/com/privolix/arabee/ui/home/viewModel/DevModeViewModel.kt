/*
 * Drives a developer-facing screen that switches the user's course and syllabus environment and
 * reloads server parameters. Each request method launches in viewModelScope, calls one repository,
 * and publishes the raw BaseRes into a private MutableStateFlow that is exposed read-only as
 * LiveData. DataStoreManager holds the shared state: the auth token, stored user and course object
 * are read from it, and the initial data is written back after a successful fetch.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.general.InitialParams
import tr.com.privolix.arabee.datamodule.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfile
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfileReq
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo
import tr.com.privolix.arabee.datamodule.reopository.UserRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.model.common.InitCourseModel
import tr.com.privolix.arabee.ui.common.BaseViewModel
import tr.com.privolix.arabee.utilities.MutableResStateFlow
import tr.com.privolix.arabee.utilities.functions.getAppVersionName
import tr.com.privolix.arabee.utilities.locale.LanguageUtils
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper

@HiltViewModel
class DevModeViewModel @Inject constructor(
    private val generalRepo: GeneralRepo,
    private val userRepo: UserRepo,
    private val syllabusRepo: SyllabusRepo,
    private val databaseRepo: DatabaseRepo,
    private val dataStoreManager: DataStoreManager,
    private val languageUtils: LanguageUtils
) : BaseViewModel() {

    /**
     * Field-injected rather than constructor-injected, so it is available only after Hilt has
     * injected this instance.
     */
    @Inject
    lateinit var syllabusHelper: SyllabusHelper

    private val _updateUserCourseId: MutableStateFlow<BaseRes<UpdateProfile>> =
        MutableResStateFlow()
    /**
     * asLiveData collects only while observed; the StateFlow keeps the latest response, so a new
     * observer receives it immediately.
     */
    val updateUserCourseId: LiveData<BaseRes<UpdateProfile>> = _updateUserCourseId.asLiveData()

    private val _userSyllabusTest: MutableStateFlow<BaseRes<SyllabusRes>> =
        MutableResStateFlow()
    val userSyllabusTest: LiveData<BaseRes<SyllabusRes>> = _userSyllabusTest.asLiveData()

    private val _initialData: MutableStateFlow<BaseRes<InitialParams?>> =
        MutableResStateFlow()
    val initialData: LiveData<BaseRes<InitialParams?>> = _initialData.asLiveData()

    fun getCoursesObject(): InitCourseModel? = dataStoreManager.coursesObj

    fun getUserEnvironment() = dataStoreManager.storedUser.userEnvironment

    fun setUserEnvironment(value: String) {
        dataStoreManager.setUserSyllabusEnv(value)
    }

    internal fun setNewCourseId(courseId: Long, locale: LocaleEnum) {
        withLoader { callback ->
            viewModelScope.launch {
                val authToken = dataStoreManager.authToken
                val updateProfileReq = UpdateProfileReq(
                    learningLanguage = locale,
                    courseId = courseId
                )

                val response = userRepo.submitUpdateUserInfo(authToken, updateProfileReq)
                // Ends the loader as soon as the request returns, passing the response only when
                // it is a BaseRes.Error and null otherwise.
                callback.loaderCall(false, response as? BaseRes.Error)
                (response as? BaseRes.Body)?.body?.also {
                    // Runs before the response is published, so dataStoreManager.updateReviews is
                    // already true when observers see the success, though the database and
                    // language work it launches may still be running.
                    handleUpdateProfile(it, locale)
                }
                _updateUserCourseId.value = response
            }
        }
    }

    private fun handleUpdateProfile(
        updateProfile: UpdateProfile,
        locale: LocaleEnum
    ) {
        // Only a changed value of true triggers cleanup; any other value leaves local state
        // untouched.
        when (updateProfile.changed) {
            true -> {
                dataStoreManager.updateReviews = true

                // A separate coroutine, so deleting reviews, clearing the OneSignal language flag
                // and applying the new locale run in that order but independently of the caller's
                // coroutine.
                viewModelScope.launch {
                    databaseRepo.deleteReviews()
                    dataStoreManager.setOnesignalLanguageSet(false)
                    languageUtils.updateLanguage(locale)
                }
            }

            else -> {}
        }
    }

    internal fun getSyllabusTest(selectedCourseId: Long, environment: String) {
        // The token is read synchronously at call time, before launching, unlike setNewCourseId,
        // which reads it inside its coroutine.
        val authToken = dataStoreManager.authToken

        viewModelScope.launch {
            val response = syllabusRepo.getSyllabusTest(authToken, selectedCourseId, environment)
            _userSyllabusTest.value = response
        }
    }

    internal fun getInitialParameters() {
        viewModelScope.launch {
            val response = generalRepo.getInitialParams(getAppVersionName())
            (response as? BaseRes.Body)?.body?.also {
                // Persisted before publishing, so anything reading dataStoreManager after an
                // initialData emission sees the new values; an error response leaves stored data
                // unchanged.
                dataStoreManager.setInitialData(it)
            }
            _initialData.value = response
        }
    }

    /**
     * Makes the same store call as setUserEnvironment.
     */
    fun setUserSyllabusEnv(environment: String) {
        dataStoreManager.setUserSyllabusEnv(environment)
    }
}
