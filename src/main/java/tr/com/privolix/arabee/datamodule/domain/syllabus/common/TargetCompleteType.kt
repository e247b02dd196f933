/*
 * Names the two completion kinds, Target and Lesson, that UpdateTargetResult carries.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.common

enum class TargetCompleteType {
    Target,
    Lesson
}
