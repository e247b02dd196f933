/*
 * Draws seven bars, horizontal dividers and a smoothed, filled curve through each day's scaled
 * value, and reports bar selections to a ChartListener. On the first layout with a non-zero
 * height, bars are laid out once and today's bar is reported as an initial selection.
 * setChartHeight stores new values, rebuilds the curve, animates it drawing in, then selects
 * today's bar. Touches and performDayClick also end in onDayClicked, which reads the shared bar
 * bounds, curve points and counts.
 */
package tr.com.privolix.arabee.classes

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.model.UpdateProfile.ChartBarCoordinates
import tr.com.privolix.arabee.utilities.functions.getPresentDayIndex

class MyChartView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    private val dividerPaint: Paint
    private val pathPaint: Paint
    private var barPaint: Paint = Paint()
    private var pathGradiantPaint: Paint = Paint()
    /**
     * Holds an anchor at (0,0), one point per day, then an anchor at (width,0), so day i is
     * points[i + 1].
     */
    private val points: MutableList<PointF> = mutableListOf()
    /**
     * Filled once by createBars; drawing and selection both index it by day.
     */
    private val barsSize: MutableList<ChartBarCoordinates> = mutableListOf()
    private val path: Path = Path()
    private val barsMargin: Float
    private val data: ArrayList<Int>
    private val percentageData: ArrayList<Float>
    private val cubicTopPoints: MutableList<PointF> = mutableListOf()
    private val cubicBottomPoints: MutableList<PointF> = mutableListOf()
    private var barsCreated = false
    private var listener: ChartListener? = null
    private var todayIndex = getPresentDayIndex()

    init {
        dividerPaint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = context.resources.getDimensionPixelOffset(R.dimen._1sdp).toFloat()
            color = ContextCompat.getColor(context, R.color.chartHDividerColor)
        }

        pathPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = context.resources.getDimensionPixelOffset(R.dimen._1sdp).toFloat()
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, R.color.colorYellow)
        }
        barsMargin = resources.getDimensionPixelOffset(R.dimen._3sdp).toFloat()
        data = arrayListOf(0, 0, 0, 0, 0, 0, 0)
        percentageData = arrayListOf(0f, 0f, 0f, 0f, 0f, 0f, 0f)

        setWhiteBg()
        // Bars need the final size, so setup waits for a layout with non-zero height, then
        // unregisters so it runs once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setInitData()
                }
            }
        })
    }

    /**
     * Day indices 0..6 index both lists, so each needs at least seven entries. scaledValues holds the
     * scaled values (0..66.6), and rawCounts holds the raw counts passed to the listener.
     */
    fun setChartHeight(scaledValues: ArrayList<Float>, rawCounts: ArrayList<Int>) {
        percentageData.clear()
        percentageData.addAll(scaledValues)
        data.clear()
        data.addAll(rawCounts)
        setPathData()

        // Measured after setPathData so the dash length covers the whole rebuilt curve.
        val length = PathMeasure(path, false).length

        // Phase falls from the full length to zero, sliding the dash along the path so the stroke
        // appears to draw itself in.
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 1200
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                pathPaint.pathEffect = createPathEffect(length, it.animatedValue as Float)
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Selecting today's bar afterwards places the marker on the finished curve.
                    onDayClicked(reverseDayIndex(todayIndex))
                }

                override fun onAnimationCancel(animation: Animator) {
                    invalidate()
                    onDayClicked(reverseDayIndex(todayIndex))
                }
            })
        }.start()


        ValueAnimator.ofInt(0, 255).apply {
            interpolator = AccelerateInterpolator()
            duration = 1200
            addUpdateListener {
                pathGradiantPaint.alpha = it.animatedValue as Int
            }
        }.start()
    }

    /**
     * Uses one dash as long as the path and an equal gap: phase 0 shows the whole path, and a
     * phase equal to the length shows none of it.
     */
    private fun createPathEffect(pathLength: Float, phase: Float): PathEffect {
        return DashPathEffect(
            floatArrayOf(pathLength, pathLength),
            (phase * pathLength).coerceAtLeast(0f)
        )
    }

    private fun createBars() {
        barsCreated = true
        val quarterHeight = height.toFloat() / 4
        val threeQuarterHeight = (height.toFloat() * 3) / 4
        // Seven bars share the width minus six gaps. For example, width 700 and margin 7 give
        // 94-pixel bars, with bar 1 at 101 to 195 and bar 6 at 606 to 700.
        val barWidth = (width - barsMargin * 6) / 7
        barPaint.apply {
            style = Paint.Style.FILL
            shader = LinearGradient(
                0f, quarterHeight, 0f, threeQuarterHeight,
                ContextCompat.getColor(context, R.color.chartBarBgEndColor),
                ContextCompat.getColor(context, R.color.chartBarBgStartColor),
                Shader.TileMode.CLAMP
            )
        }


        for (i in 0..6) {
            // Bar i starts after i bars and i gaps; the zero check only affects bar 0, where both
            // forms are equal.
            val startPoint = i * barWidth
            barsSize.add(
                ChartBarCoordinates(
                    if (startPoint != 0f) startPoint + barsMargin * i else startPoint,
                    if (startPoint != 0f) startPoint + barWidth + barsMargin * i else startPoint + barWidth
                )
            )


        }
    }

    private fun setInitData() {
        // Guarded because a second createBars call would append seven more entries.
        if (!barsCreated) {
            createBars()
            // isInit sends -1 instead of a count; points is still empty here, so the reported
            // height is 0.
            onDayClicked(reverseDayIndex(todayIndex), true)
            invalidate()
        }
    }

    private fun setPathData() {
        cubicTopPoints.clear()
        cubicBottomPoints.clear()
        path.reset()
        points.clear()

        val quarterHeight = height.toFloat() / 4
        val threeQuarterHeight = (height.toFloat() * 3) / 4
        val barWidth = (width - barsMargin * 6) / 7
        val maxValue = percentageData.maxOrNull() ?: 0f
        barPaint.apply {
            style = Paint.Style.FILL
            shader = LinearGradient(
                0f,
                quarterHeight,
                0f,
                threeQuarterHeight,
                ContextCompat.getColor(context, R.color.chartBarBgEndColor),
                ContextCompat.getColor(context, R.color.chartBarBgStartColor),
                Shader.TileMode.CLAMP
            )
        }

        pathGradiantPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            shader = LinearGradient(
                0f, threeQuarterHeight, 0f, maxValue,
                ContextCompat.getColor(context, R.color.chartLineBgStartColor),
                ContextCompat.getColor(context, R.color.chartLineBgEndColor),
                Shader.TileMode.CLAMP
            )
        }
        points.add(PointF(0f, 0f))
        // x is the bar's centre. Zero stays on the baseline, and other values become a percent of
        // height plus the stroke width, e.g. height 300 and 55.5 give 166.5 plus the stroke.
        percentageData.forEachIndexed { index, y ->
            points.add(
                PointF(
                    barWidth * index + barWidth / 2 + barsMargin * index,
                    when (y == 0f) {
                        true -> 0f
                        false -> (height / 100f) * y + dividerPaint.strokeWidth
                    }
                )
            )
        }
        points.add(PointF(width.toFloat(), 0f))
        // Both controls sit at the segment's horizontal midpoint, at the previous and then the
        // next point's height, giving flat tangents at every point. For example, (0,0) to (40,30)
        // uses controls (20,0) and (20,30).
        for (i in 1..<points.size) {
            cubicTopPoints.add(
                PointF(
                    (points[i].x + points[i - 1].x) / 2,
                    points[i - 1].y
                )
            )
            cubicBottomPoints.add(
                PointF(
                    (points[i].x + points[i - 1].x) / 2,
                    points[i].y
                )
            )
        }
        if (points.isNotEmpty())
            path.moveTo(0f, 0f)
        for (i in 1..<points.size) {
            path.cubicTo(
                cubicTopPoints[i - 1].x,
                cubicTopPoints[i - 1].y,
                cubicBottomPoints[i - 1].x,
                cubicBottomPoints[i - 1].y,
                points[i].x,
                points[i].y
            )
        }

        // The path stays left to right because onDraw mirrors the canvas. Reversing points and
        // data makes index day match the bar shown at that screen position, since the bar bounds
        // are symmetric across the width.
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            points.reversed().also {
                points.clear()
                points.addAll(it)
            }
            data.reversed().also {
                data.clear()
                data.addAll(it)
            }
        }


    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Puts the origin at the bottom and flips y so heights grow upward; right-to-left layouts
        // also flip x.
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            canvas.translate(width.toFloat(), height.toFloat())
            canvas.scale(-1f, -1f)
        } else {
            canvas.translate(0f, height.toFloat())
            canvas.scale(1f, -1f)
        }
        for (i in 0..6) {
            canvas.drawRoundRect(
                barsSize[i].barStartX,
                height.toFloat(),
                barsSize[i].barEndX,
                0f,
                10f,
                10f,
                barPaint
            )
            // Dividers sit at 0 to 4/6 of the height plus the stroke; the top one matches the 66.6
            // percent scale.
            if (i <= 4) {
                val position = height / 6f * i + dividerPaint.strokeWidth
                canvas.drawLine(
                    0f,
                    position,
                    width.toFloat(),
                    position,
                    dividerPaint
                )
            }
        }
        canvas.drawPath(path, pathPaint)
        // The fill closes along the baseline, because the path starts and ends at y 0.
        canvas.drawPath(path, pathGradiantPaint)
    }

    fun setWhiteBg() {
        // The empty click listener makes the view clickable, so its own touch handling claims the
        // gesture and this listener still sees ACTION_UP.
        setOnClickListener {

        }
        // Kept across events; if ACTION_DOWN lands in a gap, the previous index remains.
        var selectedIndex = 0
        setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    val x = event.x
                    for (i in barsSize.indices) {
                        if (barsSize[i].barStartX <= x && barsSize[i].barEndX >= x) {
                            selectedIndex = i
                            break
                        }

                    }
                }

                MotionEvent.ACTION_UP -> {
                    val x = event.x
                    // Only a release inside the bar that was pressed counts as a selection.
                    if (barsSize[selectedIndex].barStartX <= x && barsSize[selectedIndex].barEndX >= x) {
                        onDayClicked(selectedIndex)
                    }
                }
            }

            return@setOnTouchListener false

        }

    }

    /**
     * Sends the bar bounds, the day's curve height from points[day + 1] (0 before any data), and
     * the raw count, or -1 for the initial report.
     */
    private fun onDayClicked(day: Int, isInit: Boolean = false) {
        listener?.onBarClicked(
            barsSize[day].barStartX,
            barsSize[day].barEndX,
            if (points.isEmpty()) 0f else points[day + 1].y,
            if (isInit) -1 else data[day]
        )
    }

    // Mirrors the day index (0..6) for right-to-left layouts.
    private fun reverseDayIndex(dayIndex: Int): Int {
        return if (layoutDirection == LAYOUT_DIRECTION_RTL)
            // Equals 6 - dayIndex, e.g. 1 becomes 5.
            dayIndex + ((3 - dayIndex) * 2) else dayIndex
    }

    fun performDayClick(day: Int) {
        onDayClicked(reverseDayIndex(day))
    }

    fun setChartListener(listener: ChartListener) {
        this.listener = listener
    }

    interface ChartListener {
        fun onBarClicked(startP: Float, endP: Float, pointY: Float, itemNo: Int)

    }

}
