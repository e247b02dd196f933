/*
 * Builds a home-screen streak widget. On each refresh it reads daily stats and current-month
 * progress through a Hilt entry point, and works out whether today or yesterday counted as active.
 * It maps that and the current hour to a StreakWidgetType, whose resource ids drive the
 * background, streak icon, count, title and bee image. Tapping the widget opens MainActivity, and
 * updateStreakWidget asks Glance to redraw every placed instance, which runs provideGlance again.
 */
package tr.com.privolix.arabee.uinew.glance_app_widget

import android.content.Context
import android.content.Intent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.updateAll
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontFamily
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import dagger.hilt.android.EntryPointAccessors
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.di.DataStoreEntryPoint
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.uinew.theme.WidgetGlanceColorScheme

class StreakWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val appContext = context.applicationContext
        // The widget is not injected, so the data store manager is fetched from the application's
        // Hilt component through this entry point.
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            DataStoreEntryPoint::class.java
        )
        val calendar = Calendar.getInstance()
        val dataStoreManager = entryPoint.dataStoreManager()
        val day = calendar[Calendar.DAY_OF_MONTH]
        val month = calendar[Calendar.MONTH]
        // Calendar.MONTH is zero-based while stored progress months are compared one-based, so in
        // March month is 2 and monthForProgress is 3.
        val monthForProgress = month + 1
        val year = calendar[Calendar.YEAR]

        // When no stats object comes back, the defaults below stay, so the widget shows the
        // Default state with a count of 0.
        val dailyStats = runBlocking {
            dataStoreManager.dailyStatsObj
        }

        var totalDaysInRow = 0 // default value to show when there is no data
        var todayIsActive = false
        var yesterdayIsActive = false
        var isNewUser = true

        dailyStats?.let {
            totalDaysInRow = it.totalDaysInRow
            // A user counts as new until the stored maximum streak is above zero, and
            // resolveWidgetImage lets this override every other state.
            isNewUser = it.maxTotalDaysInRow == 0
            val currentMonthProgressData = runBlocking {
                dataStoreManager.currentMonthProgressData
            }

            // Today's entry can only be looked up when the stored progress is for this exact month
            // and year; entries are matched by day number, not list position.
            if (currentMonthProgressData?.month == monthForProgress && currentMonthProgressData.year == year) {
                val thisDayProgress =
                    currentMonthProgressData.daysProgress.find { day == it.day }
                todayIsActive = thisDayProgress?.isActive == true

                // Yesterday is checked only when today is inactive. On day 1 yesterday lies in the
                // previous month, so this branch skips it and leaves it false.
                if (!todayIsActive) {
                    if (day > 1) {
                        val yesterdayProgress =
                            currentMonthProgressData.daysProgress.find { day - 1 == it.day }
                        if (yesterdayProgress?.isActive == true) {
                            yesterdayIsActive = true
                        }
                    }
                }
            } else if (currentMonthProgressData?.let {
                    // On the 1st, stored data from last month also counts. Its one-based month
                    // equals the current zero-based month, so on 1 April month is 3 and stored
                    // March is 3. January 1 has month 0, so December of the previous year is
                    // matched separately. The last daysProgress entry is taken as yesterday, which
                    // requires a non-empty list because last() throws otherwise.
                    day == 1 && ((it.month == month && it.year == year) || (it.month == 12 && it.year == year - 1)) && it.daysProgress.last().isActive
                } == true
            ) {
                yesterdayIsActive = true
            }
        }

        // The type is fixed at refresh time, so the hour-based states change only on the next
        // widget update.
        val streakWidgetType = resolveWidgetImage(
            todayIsActive = todayIsActive,
            yesterdayIsActive = yesterdayIsActive,
            newUser = isNewUser
        )

        provideContent {
            GlanceTheme(colors = WidgetGlanceColorScheme.colors) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the launch comes from outside an
                // activity. SINGLE_TOP reuses MainActivity when it is already on top.
                Box(
                    modifier = GlanceModifier.cornerRadius(20.dp).clickable(
                        onClick = actionStartActivity(
                            Intent(context, MainActivity::class.java).setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            )
                        )
                    )

                ) {
                    // The background fills the rounded box and is cropped, so the column below is
                    // drawn over it.
                    Image(
                        modifier = GlanceModifier.fillMaxSize(),
                        provider = ImageProvider(streakWidgetType.backgroundId),
                        contentDescription = "",
                        contentScale = ContentScale.Crop
                    )
                    Column(
                        modifier = GlanceModifier.fillMaxWidth()
                            .padding(2.dp, 2.dp, 2.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // A broken streak hides the icon and count, leaving only the title and bee
                        // image.
                        if (streakWidgetType != StreakWidgetType.StreakBroken) {

                            Row(verticalAlignment = Alignment.CenterVertically) {

                                // The icon and count use primary for Default, TodayIsActive and
                                // HourLessThan12, and secondary for HourLessThan6 and
                                // HourLessThan18. The else branch, which here covers
                                // LastHoursOfTheDay, uses onError.
                                val color =
                                    when (streakWidgetType) {
                                        StreakWidgetType.Default, StreakWidgetType.TodayIsActive -> GlanceTheme.colors.primary
                                        StreakWidgetType.HourLessThan12 -> GlanceTheme.colors.primary
                                        StreakWidgetType.HourLessThan6, StreakWidgetType.HourLessThan18 -> GlanceTheme.colors.secondary
                                        else -> GlanceTheme.colors.onError
                                    }

                                Box(modifier = GlanceModifier, contentAlignment = Alignment.BottomEnd) {
                                    Image(
                                        provider = ImageProvider(R.drawable.ic_daily_streak_icon),
                                        contentDescription = "",
                                        modifier = GlanceModifier.size(24.dp),
                                        colorFilter = ColorFilter.tint(color)
                                    )

                                    // The warning drawable sits at the bottom-end corner of the
                                    // icon, and only in the last hours of the day.
                                    if (streakWidgetType == StreakWidgetType.LastHoursOfTheDay) {
                                        Image(
                                            provider = ImageProvider(R.drawable.ic_daily_streak_icon_warning),
                                            contentDescription = "",
                                            modifier = GlanceModifier.padding(2.dp)
                                        )
                                    }
                                }

                                Text(
                                    text = totalDaysInRow.toString(),
                                    style = TextStyle(
                                        color = color,
                                        fontSize = 24.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily.SansSerif
                                    ),
                                    maxLines = 2
                                )
                            }
                        }

                        val titleText = context.getString(streakWidgetType.stringId)

                        // The title colour differs from the icon colour above: HourLessThan6 and
                        // HourLessThan18 fall to onError here instead of secondary.
                        val color =
                            when (streakWidgetType) {
                                StreakWidgetType.Default, StreakWidgetType.TodayIsActive -> GlanceTheme.colors.primary
                                StreakWidgetType.HourLessThan12 -> GlanceTheme.colors.primary
                                else -> GlanceTheme.colors.onError
                            }

                        Text(
                            text = titleText,
                            style = TextStyle(
                                color = color,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                                fontFamily = FontFamily.SansSerif
                            ),
                            maxLines = 2
                        )

                        // The bee image takes the remaining height of the column below the title.
                        Image(
                            modifier = GlanceModifier.fillMaxHeight(),
                            provider = ImageProvider(streakWidgetType.beeId),
                            contentDescription = "",
                        )
                    }
                }
            }
        }
    }

    /**
     * Checks run in priority order: new user, then today active, then a broken streak, then the
     * hour band. For example, a returning user inactive today but active yesterday gets
     * HourLessThan18 at 14:00 and LastHoursOfTheDay at 20:00. If yesterday was also inactive, the
     * result is StreakBroken at any hour.
     */
    private fun resolveWidgetImage(
        todayIsActive: Boolean,
        yesterdayIsActive: Boolean,
        newUser: Boolean
    ): StreakWidgetType {
        // HOUR_OF_DAY ranges from 0 to 23 in the device's default time zone, so the bands are 0–5,
        // 6–11, 12–17 and 18–23.
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]

        return when {
            newUser -> StreakWidgetType.Default
            todayIsActive -> StreakWidgetType.TodayIsActive
            !yesterdayIsActive -> StreakWidgetType.StreakBroken
            hour < 6 -> StreakWidgetType.HourLessThan6
            hour < 12 -> StreakWidgetType.HourLessThan12
            hour < 18 -> StreakWidgetType.HourLessThan18
            else -> StreakWidgetType.LastHoursOfTheDay
        }
    }

    /**
     * updateAll triggers provideGlance for every placed instance of this widget, which re-reads
     * the data store and the clock.
     */
    suspend fun updateStreakWidget(context: Context) {
        updateAll(context)
    }
}
