/*
 * Holds a stored user's account flags and derives effective values in the class body, so each
 * constructor call, including copy(), recomputes them.
 */
package tr.com.privolix.arabee.model.datastore

import tr.com.privolix.arabee.datamodule.domain.user.AccountPaymentType

data class StoredUser(
    val userId: Long,
    val email: String,

    val accountType: AccountPaymentType,
    val isAdmin: Boolean,
    val isGuest: Boolean,
    val isVerified: Boolean,
    val isStudent: Boolean,
    val isOffline: Boolean,

    val jumpLessonsActive: Boolean,
    val submittedJumpLessonsCount: Int,

    private val _isViewMode: Boolean,
    private val _userEnvironment: String,
){
    // View mode and a custom environment only apply to admins
    val isViewMode = isAdmin && _isViewMode
    /**
     * For example, a non-admin whose stored environment is not prod still resolves to prod.
     */
    val userEnvironment = if(!isAdmin) "prod" else _userEnvironment

    val isPremium = accountType == AccountPaymentType.Premium
    /**
     * The path syllabus holds only while jump lessons are active, and never for students.
     */
    val pathSyllabus = jumpLessonsActive && !isStudent
}
