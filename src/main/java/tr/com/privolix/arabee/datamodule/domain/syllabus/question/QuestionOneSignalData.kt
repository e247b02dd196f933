/*
 * Holds two string fields, and data-class equality compares both.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question

data class QuestionOneSignalData(
    val data1 : String,
    val data2: String
)
