/*
 * Bundles a question's seven text fields; isBlank reports whether all of them are blank.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common

data class QuestionBody(val text: String,
                        val image: String,
                        val sound: String,
                        val video: String,
                        val translations: String,
                        val questionText: String,
                        val speechRecognition: String) {
    /**
     * Returns true only when every field is empty or whitespace, so one non-blank field, such as a
     * sound alone, makes it false.
     */
    fun isBlank(): Boolean {
        if (text.isBlank()
            && image.isBlank()
            && sound.isBlank()
            && video.isBlank()
            && translations.isBlank()
            && questionText.isBlank()
            && speechRecognition.isBlank()
        ) {
            return true
        }

        return false
    }
}
