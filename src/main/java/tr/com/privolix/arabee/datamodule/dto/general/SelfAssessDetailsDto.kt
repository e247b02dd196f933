/*
 * Gson maps a JSON object into four optional groups, each a SelfAssessDetailsTypeDto, keyed by
 * level or by reading_and_writing.
 */
package tr.com.privolix.arabee.datamodule.dto.general

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an absent key leaves that group null.
 */
data class SelfAssessDetailsDto(

    @SerializedName("advanced")
    val advanced: SelfAssessDetailsTypeDto? = null,

    @SerializedName("beginner")
    val beginner: SelfAssessDetailsTypeDto? = null,

    @SerializedName("intermediate")
    val intermediate: SelfAssessDetailsTypeDto? = null,

    @SerializedName("reading_and_writing")
    val readingAndWriting: SelfAssessDetailsTypeDto? = null,
)
