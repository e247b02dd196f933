/*
 * Maps integer codes to motivation kinds, where null or any unlisted code yields Undefined. Review
 * keeps its count in one shared singleton, so setReviewCount must run before shouldShow is read.
 */
package tr.com.privolix.arabee.model.common

sealed class MotivationType(val value:Int) {
    object Review : MotivationType(3) {
        private var reviewCount = 0

        fun setReviewCount(count: Int) {
            reviewCount = count
        }

        /**
         * True only above 10: a count of 10 gives false and 11 gives true, and before any set call
         * the count is 0.
         */
        val shouldShow: Boolean
            get() = reviewCount > 10
    }

    object Honey : MotivationType(0)
    object Streak : MotivationType(1)
    object Training: MotivationType(2) {
        fun shouldShow(levelSlug: String, haveTrainingCard: Boolean): Boolean {
            // The slug match ignores case, so "a0" and "A0" both pass, and the card flag must also
            // be true.
            return levelSlug.equals("A0", ignoreCase = true) && haveTrainingCard
        }
    }

    object Undefined : MotivationType(-1)
    companion object {
        fun createMotivationType(type: Int?): MotivationType {
            return when (type) {
                Honey.value -> Honey
                Streak.value -> Streak
                Training.value -> Training
                Review.value -> Review
                else -> Undefined
            }
        }
    }
}
