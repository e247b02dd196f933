/*
 * Three review filter groups, each bundling a list of integer types, a mutable checked flag
 * starting true and a mutable count starting 0. New covers 0, StillLearning covers 1 and 2, and
 * Mastered covers 3.
 */
package tr.com.privolix.arabee.model.review

sealed class ReviewFilterScore {
    abstract val intTypes: List<Int>
    abstract var checked: Boolean
    abstract var reviewCounts: Int
    /**
     * Each subtype passes its current intTypes, checked and reviewCounts to the data class copy,
     * so base-typed callers get their own subtype back; the list reference is shared.
     */
    abstract fun copy(): ReviewFilterScore

    data class New( override val intTypes: List<Int> = listOf(0), override var checked: Boolean = true, override var reviewCounts: Int = 0): ReviewFilterScore(){
        override fun copy(): New {
            return this.copy(intTypes, checked, reviewCounts)
        }
    }
    data class StillLearning( override val intTypes: List<Int> = listOf(1, 2), override var checked: Boolean = true, override var reviewCounts: Int = 0): ReviewFilterScore(){
        override fun copy(): StillLearning {
            return this.copy(intTypes, checked, reviewCounts)
        }
    }
    data class Mastered(override val intTypes: List<Int> = listOf(3), override var checked: Boolean = true, override var reviewCounts: Int = 0): ReviewFilterScore(){
        override fun copy(): Mastered {
            return this.copy(intTypes, checked, reviewCounts)
        }
    }
}
