/*
 * Holds one process-wide home page list in memory; it stays null until setHomePageData is first
 * called.
 */
package tr.com.privolix.arabee.utilities

import tr.com.privolix.arabee.domain.user.HomePage

object HomePageHelper {

    private var homePageData: List<HomePage>? = null

    fun getHomePageData(): List<HomePage>? = homePageData

    fun setHomePageData(_homePageData: List<HomePage>) {
        homePageData = _homePageData
    }
}
