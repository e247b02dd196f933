package tr.com.privolix.arabee.enums

import com.google.gson.annotations.SerializedName

enum class AssignmentTypes {
    @SerializedName("todo")
    TODO {
        override val stringValue get() = "todo"
        override val typeInt get() = 0
    },

    @SerializedName("done")
    DONE {
        override val stringValue get() = "done"
        override val typeInt get() = 1
    };

    abstract val stringValue: String
    abstract val typeInt: Int
}
