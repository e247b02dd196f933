/*
 * Maps numeric question-template ids to template kinds, each with its id and a display name.
 * createQuestionTemplate turns an incoming id back into a kind and falls back to EMPTY.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template

enum class QuestionTempType(val id: Int, val tempName: String)
{
    EMPTY(0,"Empty"),
    OrderWord(1, "OrderWord"),
    Choose(2, "Choose"),
    SoundMatching(3, "SoundMatching"),
    Dialogue(4, "Dialogue"),
    Matching(6,"Matching"),
    MultiSelect(7,"MultiSelect"),
    View(8,"View"),
    OrderCharacter(9,"OrderCharacter"),
    OrderFill(10,"OrderFill"),
    LetterTrace(11,"LetterTrace"),
    /**
     * The name stored for this kind is ChatBot, so tempName does not always equal the constant
     * name.
     */
    InteractiveDialogue(12,"ChatBot");



    companion object {
        /**
         * Compares the id against each kind in turn and returns the first match. Any other value,
         * such as 5, which no kind uses, or a negative number, yields EMPTY, as does 0 itself.
         */
        fun createQuestionTemplate(templateId: Int): QuestionTempType 
        {
            return if (templateId == OrderWord.id)
                    OrderWord
                else if (templateId == Choose.id)
                    Choose
                else if (templateId == SoundMatching.id)
                    SoundMatching
                else if (templateId == Dialogue.id)
                    Dialogue
                else if (templateId == Matching.id)
                    Matching
                else if (templateId == MultiSelect.id)
                    MultiSelect
                else if (templateId == View.id)
                    View
                else if (templateId == OrderCharacter.id)
                    OrderCharacter
                else if (templateId == OrderFill.id)
                    OrderFill
                else if (templateId == LetterTrace.id)
                    LetterTrace
                else if (templateId == InteractiveDialogue.id)
                    InteractiveDialogue
                else
                    EMPTY
        }
    }
}
