/*
 * Plain value holder of six strings describing one text question.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class TextQuestionDetail(
    val text: String,
    val image: String,
    val sound: String,
    val video: String,
    val translation: String,
    val questionText: String
)
