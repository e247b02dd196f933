/*
 * Holds one nullable flag, wrongQuestionsCount, which is null when omitted.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class UserMetaParams(
    val wrongQuestionsCount: Boolean? = null,
)
