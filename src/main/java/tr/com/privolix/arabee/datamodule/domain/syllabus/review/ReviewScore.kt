/*
 * Orders review progress from NEW to MASTERED, each with the int that createReviewScore maps back
 * to it.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.review

enum class ReviewScore(val intValue: Int){
    NEW(0),
    LEARNING_01(1),
    LEARNING_02(2),
    MASTERED(3)
}
