/*
 * Holds the reply to a jump test submission; isJumped stays null when the response omits it.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.jumpTest

import com.google.gson.annotations.SerializedName

data class JumpQuestionsSubmitResDto(
    @SerializedName("isJumped")
    val isJumped: Boolean? = null
)
