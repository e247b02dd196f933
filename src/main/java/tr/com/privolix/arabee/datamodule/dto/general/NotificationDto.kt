/*
 * Holds a notification's optional title and description as read by Gson from JSON.
 */
package tr.com.privolix.arabee.datamodule.dto.general

import com.google.gson.annotations.SerializedName

data class NotificationDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null
)
