/*
 * Wraps an ordered list of home sections in a single object.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class HomePageList(
    val homePageList: List<HomePage>
)
