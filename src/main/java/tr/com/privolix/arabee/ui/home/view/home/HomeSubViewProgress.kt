/*
 * Fills a weekly honey-point chart from a HomeSubViewsData, using today's live total in place of
 * the stored value for the current weekday. setData unwraps the daily stats and passes them to
 * setChartData, which builds seven values and hands them to the binding's chartLayout. Every
 * binding access uses safe calls, so once destroyView clears the binding, later calls do nothing.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import tr.com.privolix.arabee.databinding.LayoutHomeProgressBinding
import tr.com.privolix.arabee.datamodule.domain.user.HoneyPoints
import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.model.home.HomeSubViewsData
import tr.com.privolix.arabee.utilities.functions.getPresentDayIndex

class HomeSubViewProgress(inflater: LayoutInflater, parent: ViewGroup?) : HomeSubView {
    private var _binding: LayoutHomeProgressBinding? = LayoutHomeProgressBinding.inflate(inflater, parent, false)

    override val root: LinearLayout? get() {
        return _binding?.root
    }

    override fun setData(homeSubViewsData: HomeSubViewsData) {
        // Nothing is drawn when dailyStats or its honeyPoints is null, and the chart keeps
        // whatever it showed before.
        homeSubViewsData.dailyStats?.let { dailyStats ->
            dailyStats.honeyPoints?.let { honeyPoints ->
                setChartData(honeyPoints, homeSubViewsData.todayHoneyPoints)
            }
        }
    }

    private fun setChartData(honeyPoints: HoneyPoints, totalHoneyPoints: Int) {
        // Slots 0..6 run Monday to Sunday.
        val list = arrayListOf(0, 0, 0, 0, 0, 0, 0)
        val presentDayIndex = getPresentDayIndex()

        for (i in 0 until 7) {
            // For example, if getPresentDayIndex returns 2, slot 2 gets totalHoneyPoints and the
            // other six slots take the stored monday..sunday values. An index outside 0..6
            // replaces no slot.
            if (i == presentDayIndex) {
                list[i] = totalHoneyPoints
            } else {
                when (i) {
                    0 -> list[i] = honeyPoints.monday
                    1 -> list[i] = honeyPoints.tuesday
                    2 -> list[i] = honeyPoints.wednesday
                    3 -> list[i] = honeyPoints.thursday
                    4 -> list[i] = honeyPoints.friday
                    5 -> list[i] = honeyPoints.saturday
                    6 -> list[i] = honeyPoints.sunday
                }
            }
        }

        _binding?.chartLayout?.resetViews()
        _binding?.chartLayout?.setData(ArrayList(list))
    }

    override fun destroyView() {
        _binding = null
    }

    override fun setNodesData(nodes: List<Node>, title: String) {
    }
    override fun onClick(view: View?) {
    }
}
