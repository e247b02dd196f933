/*
 * Binds the widget receiver to StreakWidget; the getter builds a fresh instance on every read.
 */
package tr.com.privolix.arabee.uinew.glance_app_widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class MyAppWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget
        get() = StreakWidget()
}
