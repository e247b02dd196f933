/*
 * Bundles dated answers and an environment string into one Gson request body for bulk submission.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

data class BulkSubmitAnswersReqDto(
    @SerializedName("targets")
    val targets: List<SubmitDatedAnswerReqDto>,

    @SerializedName("environment")
    val environment: String,
)
