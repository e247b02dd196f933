/*
 * Defines streak levels keyed by Long values and maps a nullable Long back to a level.
 */
package tr.com.privolix.arabee.datamodule.domain.user

enum class StreakType(val value: Long) {
    Easy(7),
    Hard(30),
    Extreme(60),
    NotHave(0)
}

/**
 * Only an exact 7, 30 or 60 maps to a level; null, 0 or 15 give NotHave.
 */
fun Long?.createStreakType(): StreakType {
    return when (this) {
        StreakType.Easy.value -> {
            StreakType.Easy
        }
        StreakType.Hard.value -> {
            StreakType.Hard
        }
        StreakType.Extreme.value -> {
            StreakType.Extreme
        }
        else -> {
            StreakType.NotHave
        }
    }
}
