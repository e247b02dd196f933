/*
 * Two fixed learning paths, carrying the integer values 0 and 1.
 */
package tr.com.privolix.arabee.model.common

sealed class LearningPathType(val value: Int) {
    data object NewToArabic: LearningPathType(0)
    data object KnowSomeArabic: LearningPathType(1)
}
