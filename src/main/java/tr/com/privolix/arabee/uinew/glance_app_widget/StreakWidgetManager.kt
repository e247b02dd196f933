/*
 * Abstraction for starting streak widget refreshes; StreakWidgetManagerImpl implements it.
 */
package tr.com.privolix.arabee.uinew.glance_app_widget

interface StreakWidgetManager {

    fun schedule()
}
