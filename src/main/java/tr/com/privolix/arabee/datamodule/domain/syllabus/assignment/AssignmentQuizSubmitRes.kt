/*
 * Holds one Boolean flag telling whether an assignment quiz was submitted.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.assignment

data class AssignmentQuizSubmitRes(
    val submitted:Boolean,
)
