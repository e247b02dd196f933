/*
 * Bundles four review settings as immutable values with value-based data-class equality.
 */
package tr.com.privolix.arabee.domain.general

data class ReviewSettings(
    val freeCard: Int,
    val showSpeakingSkill: Boolean,
    val quizMaxCount: Int,
    val quizMinCount: Int
)
