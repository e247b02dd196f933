/*
 * Pairs each widget state with its background drawable, bee drawable and message string. The
 * extension properties sort a state into streak kept or broken, and flag the last-hours warning
 * state.
 */
package tr.com.privolix.arabee.uinew.glance_app_widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import tr.com.privolix.arabee.R

enum class StreakWidgetType(
    @DrawableRes val backgroundId: Int,
    @DrawableRes val beeId: Int,
    @StringRes val stringId: Int
) {
    Default(
        R.drawable.ic_widget_def,
        R.drawable.ic_widget_def_bee,
        R.string.lets_start
    ),
    /**
     * Reuses the same drawables and string as HourLessThan12, so these two states look identical
     * on the widget.
     */
    TodayIsActive(
        R.drawable.ic_widget_time_2,
        R.drawable.ic_widget_time_2_bee,
        R.string.time_to_practice
    ),
    HourLessThan6(
        R.drawable.ic_widget_time_1,
        R.drawable.ic_widget_time_1_bee,
        R.string.time_to_practice
    ),
    HourLessThan12(
        R.drawable.ic_widget_time_2,
        R.drawable.ic_widget_time_2_bee,
        R.string.time_to_practice
    ),
    HourLessThan18(
        R.drawable.ic_widget_time_3,
        R.drawable.ic_widget_time_3_bee,
        R.string.time_to_practice
    ),
    LastHoursOfTheDay(
        R.drawable.ic_widget_time_4,
        R.drawable.ic_widget_time_4_bee,
        R.string.dont_let_it_break
    ),
    StreakBroken(
        R.drawable.ic_widget_time_streak_broken,
        R.drawable.ic_widget_time_streak_broken_bee,
        R.string.will_we_see_you_with_us_again
    ),
}

/**
 * True for every state except StreakBroken, Default included.
 */
val StreakWidgetType.streakNotBroken
    get() = this != StreakWidgetType.StreakBroken

/**
 * Only LastHoursOfTheDay counts as a warning.
 */
val StreakWidgetType.streakWarning
    get() = this == StreakWidgetType.LastHoursOfTheDay
