/*
 * A GeneralUserMeta that carries only the wrong-questions count, as a Long.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class UserMetaWrongQuestionCount(
    val wrongQuestionsCount: Long,
): GeneralUserMeta()
