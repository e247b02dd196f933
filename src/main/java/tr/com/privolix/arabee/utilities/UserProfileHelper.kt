/*
 * Holds the current user profile in memory as a StateFlow and writes each change through to the
 * file store. The flow starts from the stored profile. Each update builds a changed copy of the
 * current value and passes it to setUserProfile, which emits it and then persists it. When no
 * profile is loaded, the update methods do nothing.
 */
package tr.com.privolix.arabee.utilities

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.user.ClassroomBody
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.datastore.FileStoreManager

class UserProfileHelper(private val localDataSource: FileStoreManager) {

    private val _userProfileState =
        MutableStateFlow<UserProfile?>(localDataSource.userProfile)
    /**
     * Kept only in memory, so it starts as true for every new instance.
     */
    var verificationEmailReminder = true
    val userProfileState: StateFlow<UserProfile?> = _userProfileState.asStateFlow()

    fun isLockChangeCourse(): Boolean {
        // False when the profile, its school or its flags are missing, as well as when the flag
        // itself is off.
        return userProfileState.value?.school?.flags?.lockChangeCourse ?: false
    }

    fun setUserProfile(profile: UserProfile) {
        // Collectors see the new value before it is written to the store.
        _userProfileState.value = profile
        localDataSource.userProfile = profile
    }

    fun updateUserName(fullName: String) {
        // Inside apply, copy is called on the current profile, so only fullName changes. With no
        // profile, nothing is set or stored. The other update methods follow the same pattern for
        // their own field.
        _userProfileState.value?.apply {
            setUserProfile(
                copy(
                    fullName = fullName
                )
            )
        }
    }

    fun updateUserAvatar(avatar: String) {
        _userProfileState.value?.apply {
            setUserProfile(
                copy(
                    avatar = avatar
                )
            )
        }
    }

    fun updateUserAvatarStatus(avatarStatus: String) {
        _userProfileState.value?.apply {
            setUserProfile(
                copy(
                    avatarStatus = avatarStatus
                )
            )
        }
    }

    fun updateLearningLang(lang: LocaleEnum) {
        _userProfileState.value?.apply {
            setUserProfile(
                copy(
                    learningLanguage = lang
                )
            )
        }
    }

    fun updateUserEmail(email: String) {
        _userProfileState.value?.apply {
            setUserProfile(
                copy(
                    email = email
                )
            )
        }
    }

    // Null when there is no profile or the user belongs to no school
    fun isCourseInClassrooms(courseId: Long) =
        userProfileState.value?.school?.let { school ->
            if (!school.name.isEmpty()) {
                // A school with an empty name also yields null. Otherwise the result is true if
                // any class has the given courseId. For example, classes with course ids 5 and 7
                // give true for 7 and false for 3.
                school.classes.any { classroom: ClassroomBody ->
                    (classroom.courseId == courseId)
                }
            } else null
        }
}
