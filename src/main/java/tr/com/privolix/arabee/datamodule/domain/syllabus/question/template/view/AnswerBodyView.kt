/*
 * Immutable answer record holding four strings: text, sound, translation and headline.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.view

data class AnswerBodyView(
    val text: String,
    val sound: String,
    val translation: String,
    val headline: String
)
