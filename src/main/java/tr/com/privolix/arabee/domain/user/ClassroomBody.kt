/*
 * Holds one classroom's ids, code, name, language, course and ClassroomStatus.
 */
package tr.com.privolix.arabee.domain.user

data class ClassroomBody(
    val classId: Long,
    val code: String,
    val name: String,
    val language: String,
    val course: String,
    val courseId: Long,
    val pending: ClassroomStatus
)
