/*
 * Holds three integer settings as one immutable value, with no checks or logic of its own.
 */
package tr.com.privolix.arabee.datamodule.domain.general

data class ReviewSettings(
    val freeCard: Int,
    val quizMaxCount: Int,
    val quizMinCount: Int
)
