/*
 * Wraps a list of InitCourse entries; equality compares the lists element by element.
 */
package tr.com.privolix.arabee.domain.general

data class InitCourseModel(
    val courses: List<InitCourse>
)
