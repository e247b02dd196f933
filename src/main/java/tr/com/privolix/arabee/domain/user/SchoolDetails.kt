/*
 * Pairs a school name with its ClassroomBody list; equality compares the list's elements in order.
 */
package tr.com.privolix.arabee.domain.user

data class SchoolDetails(
    val name: String,
    val classes: List<ClassroomBody>
)
