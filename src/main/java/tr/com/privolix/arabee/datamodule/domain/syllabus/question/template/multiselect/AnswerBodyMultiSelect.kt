/*
 * One multi-select answer option with fixed correctness and a mutable checked state.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.multiselect

data class AnswerBodyMultiSelect(
    val text: String,
    val correct: Boolean,
    var checked: Boolean
)
