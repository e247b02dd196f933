/*
 * Defines four review categories that Gson reads from the JSON strings all, word, grammar and
 * character. Each exposes that string and an integer code from 0 to 3, in declaration order.
 */
package tr.com.privolix.arabee.enums

import com.google.gson.annotations.SerializedName

enum class ReviewTypes {
    @SerializedName("all")
    ALL {
        override val stringValue get() = "all"
        override val typeInt get() = 0
    },

    @SerializedName("word")
    WORD {
        override val stringValue get() = "word"
        override val typeInt get() = 1
    },

    @SerializedName("grammar")
    GRAMMAR {
        override val stringValue get() = "grammar"
        override val typeInt get() = 2
    },

    @SerializedName("character")
    CHARACTER {
        override val stringValue get() = "character"
        override val typeInt get() = 3
    };

    abstract val stringValue: String
    abstract val typeInt: Int
}
