/*
 * Defines four score states, each overriding the abstract intValue, from 0 for NEW up to 3 for
 * MASTERED.
 */
package tr.com.privolix.arabee.domain.syllabus.review

enum class ReviewScore {
    NEW {
        override val intValue = 0
    },
    LEARNING_01 {
        override val intValue = 1
    },
    LEARNING_02 {
        override val intValue = 2
    },
    MASTERED {
        override val intValue = 3
    };

    abstract val intValue: Int
}
