/*
 * Links a question id to its asset URLs, defaulting to 0 and empty.
 */
package tr.com.privolix.arabee.model.Questions

import java.util.ArrayList

data class QuestionAssetBody(
    var questionId: Long = 0L,
    var urls: ArrayList<String> = arrayListOf()
)
