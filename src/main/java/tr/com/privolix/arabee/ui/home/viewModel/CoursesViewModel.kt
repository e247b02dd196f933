/*
 * Loads the course list from the local database and handles the user's change of course. The
 * course list goes into a StateFlow that is exposed as LiveData. A course change is sent to the
 * server; on success it records analytics, updates the config state, refetches three pieces of
 * user data and then publishes the result. On failure the result is published at once. The loader
 * is hidden whenever apiFetched reports true.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.CourseDb
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfile
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfileReq
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.model.home.UserConfigType
import tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel
import tr.com.privolix.arabee.utilities.MutableResStateFlow
import tr.com.privolix.arabee.utilities.UserProfileHelper
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.functions.LiveDataInterceptorCallback
import tr.com.privolix.arabee.utilities.functions.intercept

@HiltViewModel
class CoursesViewModel @Inject constructor(
    private val databaseRepo: DatabaseRepo,
    internal val analyticsUtils: AnalyticsUtils,
    private val userProfileHelper: UserProfileHelper
) : UserViewModel() {

    private val _allCourse = MutableStateFlow<List<CourseDb>>(listOf())

    // Getter renamed to avoid clashing with getAllCourse()
    @get:JvmName("getAllCourse_2")
    val allCourse: LiveData<List<CourseDb>> = _allCourse.asLiveData()
    /**
     * Each call starts a new coroutine that replaces the whole list. Observers of allCourse see an
     * empty list until the first load finishes.
     */
    fun getAllCourse() {
        viewModelScope.launch {
            _allCourse.value = databaseRepo.getAllCourses()
        }
    }

    val courseId: Long
        get() = dataStoreManager.courseId

    val isAdmin: Boolean
        get() = dataStoreManager.storedUser.isAdmin
    val isLockChangeCourse: Boolean
        get() = userProfileHelper.isLockChangeCourse()

    internal val _updateUserCourseId = MutableResStateFlow<UpdateProfile>()
    val updateUserCourseId: LiveData<BaseRes<UpdateProfile>> = _updateUserCourseId.asLiveData()

    init {
        viewModelScope.launch {
            // Only true values hide the loader. False values are ignored, so the loader stays up
            // until the fetches report completion.
            apiFetched.intercept(object : LiveDataInterceptorCallback<Boolean> {
                override fun callback(value: Boolean) {
                    if (value) {
                        hideLoader()
                    }
                }
            })
        }
    }

    private fun fetchUserData() {
        // The count is set before any fetch starts, and it matches the three calls that follow.
        requiredApiCount = 3
        getUserProfileTask()
        getUserMeta()
        getUserSyllabus()
    }

    internal fun setNewCourseId(courseId: Long) {
        withLoader { publish ->
            viewModelScope.launch {
                val res =
                    userRepo.submitUpdateUserInfo(authToken, UpdateProfileReq(courseId = courseId))
                // The loader is released whatever the outcome; the safe cast passes null unless
                // the call returned an error.
                publish.loaderCall(false, res as? BaseRes.Error)
                // Success needs a Body with a non-null body. Any other result, including a Body
                // whose body is null, is published unchanged at the else branch.
                if ((res as? BaseRes.Body)?.body != null) {
                    analyticsUtils.properties.setUserCourseId(courseId)
                    // The stored course id is sent alongside the newly chosen one.
                    analyticsUtils.events.sendCourseChangeEvent(this@CoursesViewModel.courseId, courseId)
                    analyticsUtils.oneSignal.changedCourseTag(courseId)
                    viewModelScope.launch {
                        userConfigManger.updatingState(UserConfigType.SetCourse)
                        fetchUserData()
                        // The result is published only after the config state is updated and the
                        // refetches have been started.
                        _updateUserCourseId.value = res
                    }
                } else {
                    _updateUserCourseId.value = res
                }
            }
        }
    }

    /**
     * Returns true only when isCourseInClassrooms gives false. A null answer, for example, gives
     * false, so no warning is shown.
     */
    fun shouldWarnStudentUser(courseId: Long): Boolean {
        val isInClass = userProfileHelper.isCourseInClassrooms(courseId)
        return isInClass?.not() == true
    }
}
