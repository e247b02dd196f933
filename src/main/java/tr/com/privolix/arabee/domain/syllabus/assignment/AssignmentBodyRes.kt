/*
 * Holds one assignment's ids, name, expiry date kept as text, and its level and class details.
 */
package tr.com.privolix.arabee.domain.syllabus.assignment

data class AssignmentBodyRes(
    val id: Long,
    val levelId: Long,
    val name: String,
    val expiryDate: String,
    val levelSlug: String,
    val levelTitle: String,
    val levelOrder: Int,
    val classId: Long,
)
