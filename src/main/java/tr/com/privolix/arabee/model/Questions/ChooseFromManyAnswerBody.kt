/*
 * Adds a checked flag to AnswerBody. The data-class equals and copy cover only checked.
 */
package tr.com.privolix.arabee.model.Questions

data class ChooseFromManyAnswerBody (
    var checked: Boolean = false
): AnswerBody()
