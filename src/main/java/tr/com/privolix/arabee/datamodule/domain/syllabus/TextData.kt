/*
 * Groups a text question's detail with its list of answers.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class TextData(
    val textAnswers: List<TextAnswer>,
    val textQuestion: TextQuestionDetail
)
