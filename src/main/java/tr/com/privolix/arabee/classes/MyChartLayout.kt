/*
 * Hosts the weekly chart with its day labels, axis numbers, a highlight background and a marker
 * point. setData scales raw counts into the chart's range, labels the axis, and passes both lists
 * to the chart once it has a height. The chart reports each selection through onBarClicked, which
 * resizes and slides the highlight onto the bar and lifts the marker to the curve. The day labels
 * forward taps to the chart as indices 0 to 6.
 */
package tr.com.privolix.arabee.classes

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.ceil
import tr.com.privolix.arabee.R

class MyChartLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs),
    MyChartView.ChartListener {
    private lateinit var chart: MyChartView
    private lateinit var tvItems: TextView
    private lateinit var rlBg: RelativeLayout
    private lateinit var point: View
    private lateinit var llDays: LinearLayout
    private lateinit var clChartAndDays: ConstraintLayout
    private lateinit var number5: TextView
    private lateinit var number4: TextView
    private lateinit var number3: TextView
    private lateinit var number2: TextView
    private lateinit var number1: TextView
    private var vBgWidth: Float = 0f

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_chart_parent, this, true)
        this.chart = findViewById(R.id.myChart)
        this.chart.setChartListener(this)
        tvItems = findViewById(R.id.tvItems)
        // Stays hidden until a real selection arrives, because the chart's first report carries a
        // negative item number.
        tvItems.visibility = View.INVISIBLE
        rlBg = findViewById(R.id.rlBg)
        point = findViewById(R.id.point)
        llDays = findViewById(R.id.llDays)
        clChartAndDays = findViewById(R.id.clChartAndDays)
        number5 = findViewById(R.id.tvNumber5)
        number4 = findViewById(R.id.tvNumber4)
        number3 = findViewById(R.id.tvNumber3)
        number2 = findViewById(R.id.tvNumber2)
        number1 = findViewById(R.id.tvNumber1)
        findViewById<TextView>(R.id.tvMon).setOnClickListener {
            chart.performDayClick(0)
        }
        findViewById<TextView>(R.id.tvTue).setOnClickListener {
            chart.performDayClick(1)
        }
        findViewById<TextView>(R.id.tvWen).setOnClickListener {
            chart.performDayClick(2)
        }
        findViewById<TextView>(R.id.tvThu).setOnClickListener {
            chart.performDayClick(3)
        }
        findViewById<TextView>(R.id.tvFri).setOnClickListener {
            chart.performDayClick(4)
        }
        findViewById<TextView>(R.id.tvSat).setOnClickListener {
            chart.performDayClick(5)
        }
        findViewById<TextView>(R.id.tvSun).setOnClickListener {
            chart.performDayClick(6)
        }


    }

    /**
     * Receives the bar's horizontal bounds, the curve's height above the chart bottom at that bar,
     * and the bar's raw count, or a negative count for the chart's initial report.
     */
    override fun onBarClicked(startP: Float, endP: Float, pointY: Float, itemNo: Int) {
        vBgWidth = endP - startP

        rlBg.apply {
            layoutParams = layoutParams.apply {
                width = vBgWidth.toInt()
            }
        }
        // On a negative count the marker and text are hidden, but the highlight still moves below,
        // so the initial report positions it without showing a value.
        when (itemNo < 0) {
            true -> resetViews()
            false -> {
                if (point.visibility != View.VISIBLE) {
                    point.alpha = 0f
                    point.animate().alpha(1f).setDuration(200)
                        .start()
                    point.visibility = View.VISIBLE

                }
                tvItems.apply {
                    text = context.getString(R.string.items_no)
                        .replace("{0}", itemNo.toString())
                    if (visibility != View.VISIBLE) {
                        alpha = 0f
                        animate().alpha(1f).setDuration(200)
                            .start()
                        visibility = View.VISIBLE
                    }
                }


            }
        }
        // A negative translation lifts the marker by the curve height plus its own height, so it
        // sits above the curve point.
        val pointToY = -pointY + point.height * (-1)

        ObjectAnimator.ofFloat(rlBg, "translationX", startP).apply {
            duration = 200
            start()
        }
        ObjectAnimator.ofFloat(point, "translationY", pointToY).apply {
            duration = 200
            start()
        }
    }

    /**
     * The axis step is the largest count divided by four and rounded up, with a minimum of 1. For
     * example, a maximum of 10 gives a step of 3, labels 3, 6, 9 and 12, and a count of 10 maps to
     * 10 / 12 * 66.6 = 55.5.
     */
    fun setData(data: ArrayList<Int>) {
        val percentageData = arrayListOf<Float>()
        val maxValue = data.maxOrNull() ?: 0
        val xNum = when (maxValue < 4) {
            true -> 1
            false -> ceil((maxValue / 4.0f)).toInt()
        }
        val max = xNum * 4
        number2.text = xNum.toString()
        number3.text = (xNum * 2).toString()
        number4.text = (xNum * 3).toString()
        number5.text = (xNum * 4).toString()
        data.forEach {
            // With 66.6, the top label's value lands at about two thirds of the chart height,
            // level with the chart's highest divider.
            percentageData.add(it.toFloat() / max * 66.6f)
        }
        // Posted so the chart is laid out first; if it still has no height, the data is dropped.
        chart.post {
            if (chart.measuredHeight > 0)
                chart.setChartHeight(percentageData, data)
        }
    }

    fun resetViews() {
        point.visibility = View.INVISIBLE
        tvItems.visibility = View.INVISIBLE
    }
}
