/*
 * Models three review filter buckets, each pairing the ReviewScore int values it covers (New 0,
 * StillLearning 1 and 2, Mastered 3) with a mutable checked flag and review count; the base copy()
 * lets callers duplicate any bucket before mutating it.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.review

sealed class ReviewFilterScore {
    abstract val intTypes: List<Int>
    abstract var checked: Boolean
    abstract var reviewCounts: Int

    /**
     * Declared here since the generated data-class copy is only visible on each concrete type.
     */
    abstract fun copy(): ReviewFilterScore

    //Not memorized
    data class New(
        override val intTypes: List<Int> = listOf(0),
        override var checked: Boolean = true,
        override var reviewCounts: Int = 0
    ) : ReviewFilterScore() {
        override fun copy(): New {
            // Named arguments resolve to the generated copy, yielding a new object that shares the
            // same intTypes list.
            return copy(
                intTypes = intTypes,
                checked = checked,
                reviewCounts = reviewCounts
            )
        }
    }

    //Still learning
    data class StillLearning(
        override val intTypes: List<Int> = listOf(1, 2),
        override var checked: Boolean = true,
        override var reviewCounts: Int = 0
    ) : ReviewFilterScore() {
        override fun copy(): StillLearning {
            return copy(
                intTypes = intTypes,
                checked = checked,
                reviewCounts = reviewCounts
            )
        }
    }

    //Mastered
    data class Mastered(
        override val intTypes: List<Int> = listOf(3),
        override var checked: Boolean = true,
        override var reviewCounts: Int = 0
    ) : ReviewFilterScore() {
        override fun copy(): Mastered {
            return copy(
                intTypes = intTypes,
                checked = checked,
                reviewCounts = reviewCounts
            )
        }
    }
}
