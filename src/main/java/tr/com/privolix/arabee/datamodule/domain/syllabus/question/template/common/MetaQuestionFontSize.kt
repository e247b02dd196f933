/*
 * Font-size choice, parsed from text.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common

enum class MetaQuestionFontSize(val value: String) {
    Normal("normal"),
    LARGE("large");

    companion object {
        /**
         * The match ignores case, so only "large" yields LARGE; null or any other text falls back
         * to Normal.
         */
        fun createMetaQuestionFontSize(value: String?): MetaQuestionFontSize {
            return if (value.equals("large", true))
                LARGE
            else
                Normal
        }
    }
}
