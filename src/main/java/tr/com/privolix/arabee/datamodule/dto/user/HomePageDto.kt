/*
 * One home page section from JSON: an item type, a title and a NodeDto list.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

/**
 * The snake_case key item_type maps to itemType.
 */
data class HomePageDto(
    @SerializedName("item_type")
    val itemType: String? = null,
    @SerializedName("nodes")
    val nodes: List<NodeDto>? = null,
    @SerializedName("title")
    val title: String? = null
)
