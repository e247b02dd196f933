/*
 * Groups a school name with its classroom list and lock flags.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class SchoolDetails(
    val name: String,
    val classes: List<ClassroomBody>,
    val flags: SchoolFlags
) {
}
