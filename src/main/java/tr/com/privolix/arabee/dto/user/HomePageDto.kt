/*
 * Describes a home page item by its type string and an optional list of NodeDto entries.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

data class HomePageDto(
    @SerializedName("item_type")
    val item_type: String? = null,

    @SerializedName("nodes")
    val nodes: List<NodeDto>?= null
)
