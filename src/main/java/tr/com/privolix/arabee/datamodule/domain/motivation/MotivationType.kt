/*
 * Maps integer codes to a closed set of motivation kinds and ranks them for display order.
 * createMotivationType turns a stored code into a singleton and falls back to Undefined, while
 * getMotivationOrder gives a rank separate from the code. Review keeps mutable state in its
 * object, so setReviewCount must run before shouldShow reads it.
 */
package tr.com.privolix.arabee.datamodule.domain.motivation

import kotlin.text.equals

sealed class MotivationType(val value: Int) {

    data object Honey : MotivationType(0)

    data object Streak : MotivationType(1)

    data object Training : MotivationType(2) {
        fun shouldShow(levelSlug: String, haveTrainingCard: Boolean, minTargetCountReached: Boolean): Boolean {
            // The match ignores case, so "a0" also passes, and all three conditions must hold.
            return levelSlug.equals("A0", ignoreCase = true)
                    && haveTrainingCard
                    && minTargetCountReached
        }
    }

    data object Review : MotivationType(3) {
        /**
         * This lives in the singleton, so every caller shares one count.
         */
        private var reviewCount : Int = 0

        fun shouldShow(minTargetCountReached: Boolean): Boolean {
            return shouldShow && minTargetCountReached
        }
        fun setReviewCount(count: Int){
            reviewCount = count
        }

        val shouldShow : Boolean
            get() =  reviewCount > 10

    }

    data object Leaderboard : MotivationType(4)

    data object SetStreak: MotivationType(5)

    data object Widget: MotivationType(6){
        fun shouldShow( widgetMotivationSeen : Boolean) : Boolean{
            return widgetMotivationSeen.not()
        }
    }

    data object Undefined : MotivationType(-1)

    companion object {

        /**
         * A null or unknown code, such as 7, maps to Undefined.
         */
        fun createMotivationType(type: Int?): MotivationType {
            return when (type) {
                Honey.value -> Honey
                Streak.value -> Streak
                Training.value -> Training
                Review.value -> Review
                Leaderboard.value -> Leaderboard
                SetStreak.value -> SetStreak
                Widget.value -> Widget
                else -> Undefined
            }
        }

        /**
         * The rank is not the code: Leaderboard (code 4) ranks first, while Honey and Undefined
         * get -1.
         */
        fun getMotivationOrder(motivation: MotivationType): Int {
            return when (motivation) {
                Leaderboard -> 1
                Streak -> 2
                SetStreak -> 3
                Training -> 4
                Review -> 5
                Widget -> 6
                else -> -1
            }
        }
    }
}
