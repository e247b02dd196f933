/*
 * Names the kinds of home sub-view, each with a string key from stringValue(). For every constant
 * the key is its name in lowercase, so DAYS_IN_ROW gives days_in_row.
 */
package tr.com.privolix.arabee.enums

enum class HomeSubViewTypes {
    STORY {
        override fun stringValue(): String {
            return "story"
        }
    },
    SCORE {
        override fun stringValue(): String {
            return "score"
        }
    },
    COURSE {
        override fun stringValue(): String {
            return "course"
        }
    },
    MULTI {
        override fun stringValue(): String {
            return "multi"
        }
    },
    SINGLE {
        override fun stringValue(): String {
            return "single"
        }
    },
    DAYS_IN_ROW {
        override fun stringValue(): String {
            return "days_in_row"
        }
    },
    PROGRESS {
        override fun stringValue(): String {
            return "progress"
        }
    };

    /**
     * Abstract, so a new constant that does not override this fails to compile.
     */
    abstract fun stringValue():String
}
