/*
 * Groups page data, a course card, two point counts and daily stats into one immutable value.
 */
package tr.com.privolix.arabee.model.home

import tr.com.privolix.arabee.datamodule.domain.user.DailyStats
import tr.com.privolix.arabee.datamodule.domain.user.HomePage
import tr.com.privolix.arabee.model.common.CourseCard

/**
 * Any of the list, card or stats may be null, but both point counts are always set.
 */
data class HomeSubViewsData(
    val homePageData:List<HomePage>?,
    val courseCard: CourseCard?,
    val totalHoneyPoints:Int,
    val todayHoneyPoints:Int,
    val dailyStats: DailyStats?
)
