/*
 * Gson maps a JSON object keyed by language code onto one nullable list of NotificationDto per
 * code. A key missing from the JSON leaves its list null, and keys other than the ten annotated
 * ones are dropped.
 */
package tr.com.privolix.arabee.datamodule.dto.general

import com.google.gson.annotations.SerializedName

/**
 * Callers pick the list for a language themselves and must handle null, since nothing here falls
 * back from one language to another.
 */
data class NotificationsDto(
    @SerializedName("ar")
    val arList: List<NotificationDto>? = null,
    @SerializedName("en")
    val enList: List<NotificationDto>? = null,
    @SerializedName("tr")
    val trList: List<NotificationDto>? = null,
    @SerializedName("es")
    val esList: List<NotificationDto>? = null,
    @SerializedName("ms")
    val msList: List<NotificationDto>? = null,
    @SerializedName("fr")
    val frList: List<NotificationDto>? = null,
    @SerializedName("ur")
    val urList: List<NotificationDto>? = null,
    @SerializedName("uz")
    val uzList: List<NotificationDto>? = null,
    @SerializedName("sw")
    val swList: List<NotificationDto>? = null,
    @SerializedName("id")
    val idList: List<NotificationDto>? = null
)
