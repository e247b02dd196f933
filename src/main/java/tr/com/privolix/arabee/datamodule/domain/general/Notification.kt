package tr.com.privolix.arabee.datamodule.domain.general

/**
 * One reminder text from the initial params; empty strings stand for missing keys.
 */
data class Notification(
    val title: String,
    val description: String
)
