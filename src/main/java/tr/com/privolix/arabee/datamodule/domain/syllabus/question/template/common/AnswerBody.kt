/*
 * Carries one answer's text, image, sound, optional order, and its correct and solved flags, keyed
 * by answerId.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common

data class AnswerBody(val text: String,
                      val image: String,
                      val order: Int?,
                      val sound: String,
                      val correct: Boolean,
                      val solved: Boolean,
                      val answerId: Int
) {
}
