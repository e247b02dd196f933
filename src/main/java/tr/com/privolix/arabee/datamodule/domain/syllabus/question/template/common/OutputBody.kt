/*
 * Groups an output's text, image and sound as one immutable value.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common

data class OutputBody(val text: String, val image: String, val sound: String) {
}
