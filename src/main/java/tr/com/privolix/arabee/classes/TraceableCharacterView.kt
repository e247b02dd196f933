/*
 * Displays a letter made of several vector strokes over its background image and lets the user
 * trace the strokes one at a time by touch, or plays them back as an animation. setData stores the
 * raw path strings in the source drawing's coordinates. The first onDraw after new data or a size
 * change parses them into scaled Paths, and builds one PathMeasure, one sampled point list and one
 * start-arrow angle per stroke, all kept at the same index. Touch handlers advance mPointIdx along
 * the samples of stroke mPathIdx and copy the reached part into mInteractPath, while the auto-play
 * animator reveals each stroke with a dash effect and chains to the next. A CharacterListener
 * hears when the last stroke is traced and when the background is toggled.
 */
package tr.com.privolix.arabee.classes

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.model.Questions.TracePoint
import kotlin.math.atan
import kotlin.math.sqrt

class TraceableCharacterView : AppCompatImageView {

    //region PAINT & PATH OBJECTS
    private val mUserPaint: Paint
    /**
     * Paint for the stroke being played back; autoPlayRun replaces its path effect on each
     * animation frame.
     */
    private val mAnimPaint: Paint
    /**
     * Accumulates the user's traced progress over all strokes; only resetView and onSizeChanged
     * clear it.
     */
    private val mInteractPath = Path()
    private val mPointPaintYellow: Paint
    private val mPointPaintPurple: Paint
    /**
     * Start-of-stroke marker; onDraw draws a rotated, shrunken copy of it for strokes that are not
     * dots.
     */
    private val mArrowBitmap: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.ic_trace_arrow)

    /**
     * Raw path strings from setData, one per stroke; the lists below are rebuilt from these in
     * onDraw and share their indices.
     */
    private val mStrPathList = ArrayList<String>()
    /**
     * Indices of strokes that are single dots; such strokes are completed by one touch near their
     * start and are marked with target circles instead of the arrow.
     */
    private val mLetterPointList = ArrayList<Int>()
    private val mPathList = ArrayList<Path>()
    /**
     * Arc-length measure of each stroke, used for lengths and for copying partial segments into
     * mInteractPath.
     */
    private val mPathMeasures = ArrayList<PathMeasure>()
    /**
     * Arrow rotation in degrees per stroke, taken from the direction of its first samples.
     */
    private val mArrowAngleList = ArrayList<Float>()

    /**
     * Sampled positions along each stroke, each with the fraction of the stroke's length at which
     * it lies.
     */
    private val mPathPoints = ArrayList<ArrayList<TracePoint>>()
    private var mAnimator: ValueAnimator? = null
    private var mAnimListener: CharacterListener? = null
    //endregion

    //region STOKE&RADIUS&SIZE
    private var mStrokeSize = 40f
    /**
     * Largest distance in pixels a touch may be from a sample point and still count as being on
     * the stroke.
     */
    private var mTouchHelpPadding = resources.getDimensionPixelOffset(R.dimen._60sdp).toFloat()
    private val mPointOuterRadius = 30f
    private val mPointInnerRadius = 10f
    /**
     * Coordinate space of the path strings; getPointX and getPointY map it onto the view's width
     * and height.
     */
    private var mSvgWidth = 800
    private var mSvgHeight = 920
    private var mBgImageExist = true
    //endregion

    //region PATH DURATION RATIO
    // each path has pathIndex and pathPointsIndex
    private var mPathIdx = 0
    /**
     * Index into mPathPoints[mPathIdx] of the furthest sample reached; 0 means the stroke is not
     * started yet, so its start marker is shown.
     */
    private var mPointIdx = 0
    // interaction & animation duration
    private var mCircleDuration = 1000L
    private var mSmallDur = 2500L
    private var mLargeDur = 2500L
    // drawing and playback state
    private var mIsFirst = true
    private var mAutoPlay = false
    //endregion

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        // The four paints share antialiasing and round joins and caps; stroke widths are set
        // later, in setData and onSizeChanged, once the view and data sizes are known.
        mUserPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = ContextCompat.getColor(context, R.color.darkPurple)
        }

        mAnimPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = ContextCompat.getColor(context, R.color.darkPurple)
        }

        mPointPaintYellow = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = ContextCompat.getColor(context, R.color.targetLineYellow)
        }

        mPointPaintPurple = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = ContextCompat.getColor(context, R.color.darkPurple)
        }

        // Installs the touch handling so tracing works as soon as the view exists.
        setLetterTris()
    }

    /**
     * Replaces the letter: clears every per-stroke list and flags a rebuild, since the Paths
     * depend on the view size and are built in onDraw. letterPoints are the dot-stroke indices as
     * decimal strings; toInt throws NumberFormatException for any other text. A stroke width of
     * zero or less keeps the previous mStrokeSize. mPathIdx and mPointIdx are left as they are;
     * resetView clears them.
     */
    fun setData(pathStrings: List<String>, letterPoints: List<String>, _width: Int, _height: Int, _pathStroke: Float) {
        mLetterPointList.clear()
        mStrPathList.clear()
        mPathList.clear()
        mPathMeasures.clear()
        mArrowAngleList.clear()
        mPathPoints.clear()

        mIsFirst = true
        if (_pathStroke > 0)
            mStrokeSize = _pathStroke
        mSvgWidth = _width
        mSvgHeight = _height
        // The stroke width is in source units and is scaled by the width ratio only, like any x
        // coordinate.
        mUserPaint.strokeWidth = getPointX(mStrokeSize)
        mAnimPaint.strokeWidth = getPointX(mStrokeSize)
        val tempList = letterPoints.map {
            it.toInt()
        }
        mLetterPointList.addAll(tempList)
        mStrPathList.addAll(pathStrings)
        invalidate()
    }

    /**
     * Create a path and retrieve it from the vector's pointList
     * Calculate its [PathMeasure] and add to mPathMeasures
     * Calculate its pointList and add to pathPoints
     */
    private fun setLetterPositionOnScreen(pathString: String) {
        // Last end point in source units, needed by horizontal and vertical commands that give
        // only one coordinate; the null checks below skip such a command while the needed
        // coordinate is unset.
        var tempStart = VectorPointsHelper.PointFloat()
        val letterPath = Path()

        val vectorList = VectorPointsHelper.getVectorList(pathString)
        // Build the path from each parsed vector command
        for (i in vectorList.indices) {
            val body = vectorList[i]

            // Command types are numbered by the parser; each branch converts source coordinates to
            // pixels and records the command's last point in tempStart.
            when (body.type) {
                // move to
                0 -> {
                    letterPath.moveTo(getPointX(body.pointsArray[0]!!.x!!), getPointY(body.pointsArray[0]!!.y!!))
                    tempStart = body.pointsArray[body.pointsArray.size - 1]!!
                }
                // line to
                1 -> {
                    letterPath.lineTo(getPointX(body.pointsArray[0]!!.x!!), getPointY(body.pointsArray[0]!!.y!!))
                    tempStart = body.pointsArray[body.pointsArray.size - 1]!!
                }
                // quadratic curve
                2 -> {
                    letterPath.quadTo(
                        getPointX(body.pointsArray[0]!!.x!!), getPointY(body.pointsArray[0]!!.y!!),
                        getPointX(body.pointsArray[1]!!.x!!), getPointY(body.pointsArray[1]!!.y!!)
                    )

                    tempStart = body.pointsArray[body.pointsArray.size - 1]!!
                }
                // cubic curve
                3 -> {
                    letterPath.cubicTo(
                        getPointX(body.pointsArray[0]!!.x!!), getPointY(body.pointsArray[0]!!.y!!),
                        getPointX(body.pointsArray[1]!!.x!!), getPointY(body.pointsArray[1]!!.y!!),
                        getPointX(body.pointsArray[2]!!.x!!), getPointY(body.pointsArray[2]!!.y!!)
                    )

                    tempStart = body.pointsArray[body.pointsArray.size - 1]!!
                }
                // horizontal line
                4 -> {
                    if (tempStart.y != null) {
                        letterPath.lineTo(getPointX(body.pointsArray[0]!!.x!!), getPointY(tempStart.y!!))
                        tempStart = VectorPointsHelper.PointFloat(body.pointsArray[0]!!.x!!,tempStart.y!!)
                    }
                }
                // vertical line
                5 -> {
                    if (tempStart.x != null) {
                        letterPath.lineTo(getPointX(tempStart.x!!), getPointY(body.pointsArray[0]!!.y!!))
                        tempStart = VectorPointsHelper.PointFloat(tempStart.x!!,body.pointsArray[0]!!.y!!)
                    }
                }
                // close
                6 -> {
                    // Close does not update tempStart.
                    letterPath.close()
                }
            }
        }
        // The Path, its PathMeasure, its samples and its arrow angle are appended in the same
        // call, so all four lists stay aligned by stroke index.
        mPathList.add(letterPath)
        val points = calculatePathPoints(letterPath)
        // The arrow direction comes from sample 5 minus sample 0, which covers roughly the first
        // few percent of the stroke, so every stroke needs at least six samples.
        calculateArrowIconAngle((points[5].x - points[0].x), points[5].y - points[0].y)
    }

    /**
     * Samples the path at fractions 0.01, 0.02 and so on of its length, for as long as the running
     * float fraction stays at or below 1.0, and stores each position with its fraction. It also
     * appends the measure and the samples to their lists.
     */
    private fun calculatePathPoints(pth: Path): ArrayList<TracePoint> {
        val nPathPoints = ArrayList<TracePoint>()

        val pm = PathMeasure(pth, false)
        var aCoordinate: FloatArray
        var distance = 0.01f

        while (distance <= 1.0f) {
            aCoordinate = floatArrayOf(0f, 0f)
            pm.getPosTan(pm.length * distance, aCoordinate, null)
            nPathPoints.add(TracePoint(aCoordinate[0], aCoordinate[1], distance))
            distance += 0.01f
        }
        mPathMeasures.add(pm)
        mPathPoints.add(nPathPoints)

        return nPathPoints
    }

    /**
     * Converts the vector into a rotation in degrees for the arrow bitmap. atan only covers -90 to
     * 90 degrees, so the condition, whose two halves together mean x < 0, adds 180 degrees for
     * leftward vectors. Example: (-3, 3) gives atan(-1) = -45 degrees, plus 180 = 135; (0, 4)
     * gives y/x = infinity and 90 degrees.
     */
    private fun calculateArrowIconAngle(x: Float, y: Float) {
        var angle = atan((y / x).toDouble()).toFloat()
        angle = if ((x < 0 && y >= 0) || (x < 0 && y < 0)) {
            (angle + Math.PI).toFloat()
        } else {
            angle
        }
        angle = (angle * (180 / Math.PI)).toFloat()
        mArrowAngleList.add(angle)
    }

    // Initialization of all paths and their paintings and angles when screen sizes are entered
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Built lists are dropped because their pixel coordinates belong to the old size; onDraw
        // rebuilds them from mStrPathList. Traced progress is cleared as well, but mPathIdx and
        // mPointIdx stay.
        mPathList.clear()
        mPathMeasures.clear()
        mArrowAngleList.clear()
        mPathPoints.clear()
        // Clean the interaction path
        mInteractPath.reset()
        // Scale stroke widths to the view size
        mUserPaint.strokeWidth = getPointX(mStrokeSize)
        mAnimPaint.strokeWidth = getPointX(mStrokeSize)
        mIsFirst = true
    }

    /**
     * Toggles the flag; the image is cleared only on the hiding branch, and the listener is told
     * the new flag value.
     */
    fun hideBackground() {
        mBgImageExist = if (mBgImageExist) {
            setImageResource(0)
            false
        } else {
            true
        }
        mAnimListener?.onImageHidden(mBgImageExist)
    }

    /**
     * Maps a source x to pixels by the ratio of the view width to mSvgWidth. Example: x = 400 with
     * mSvgWidth 800 on a 1000 px wide view gives 100 * 0.5 = 50 percent, then 500 px. A width of 0
     * before layout gives 0.
     */
    private fun getPointX(x: Float): Float {
        val sizeX = 100f * (x / mSvgWidth)
        return (width * sizeX) / 100f
    }

    /**
     * Same mapping for y, against mSvgHeight and the view height.
     */
    private fun getPointY(y: Float): Float {
        val sizeY = 100f * (y / mSvgHeight)
        return (height * sizeY) / 100f
    }

    // Paths depend on the view size, so they are built on the first draw
    // after the data or the size changes
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Must run before any of the drawing below, which indexes the per-stroke lists.
        if (mIsFirst) {
            for (path in mStrPathList) {
                setLetterPositionOnScreen(path)
            }
            mIsFirst = false
        }

        // During playback, strokes before mPathIdx are drawn complete, and the current stroke is
        // drawn with mAnimPaint and its moving dash.
        if (mAutoPlay){
            // things in Background
            for (j in 0..(mPathIdx - 1)) {
                // Always true for this range.
                if (j >= 0){
                    // Finished dot strokes are drawn as a small circle at their first sample
                    // instead of as their path.
                    if (mLetterPointList.contains(j)){
                        canvas.drawCircle(
                            mPathPoints[j][0].x,
                            mPathPoints[j][0].y,
                            getPointX(0.5f),
                            mUserPaint
                        )
                    }else {
                        canvas.drawPath(mPathList[j], mUserPaint)
                    }
                }
            }
            // things in Foreground
            canvas.drawPath(mPathList[mPathIdx], mAnimPaint)
        }else {
            // things in Background
            canvas.drawPath(mInteractPath, mUserPaint)
            // The start marker appears only before the current stroke is begun and while a stroke
            // remains; after the last stroke, mPathIdx passes the end.
            if (mPointIdx == 0 && mPathIdx <= (mPathList.size - 1)) {
                // things in Foreground
                if (isPathCircle()) {
                    // A yellow outer circle and a purple inner circle mark a dot stroke's target.
                    mPointPaintYellow.strokeWidth = getPointX(mStrokeSize)
                    mPointPaintPurple.strokeWidth = getPointX(mStrokeSize / 2)
                    canvas.drawCircle(
                        mPathPoints[mPathIdx][0].x,
                        mPathPoints[mPathIdx][0].y,
                        getPointX(mPointOuterRadius),
                        mPointPaintYellow
                    )
                    canvas.drawCircle(
                        mPathPoints[mPathIdx][0].x,
                        mPathPoints[mPathIdx][0].y,
                        getPointX(mPointInnerRadius),
                        mPointPaintPurple
                    )
                } else {
                    // The arrow is centred on the stroke's first sample; a new rotated bitmap is
                    // created on every draw.
                    val arrow = rotateBitmap(mArrowBitmap, mArrowAngleList[mPathIdx])
                    canvas.drawBitmap(
                        arrow,
                        mPathPoints[mPathIdx][0].x - (arrow.width / 2),
                        mPathPoints[mPathIdx][0].y - (arrow.height / 2),
                        null
                    )
                }
            }
        }
    }

    /**
     * Rotates about the origin, then scales to 30 percent; createBitmap sizes the result to the
     * transformed bounds, so onDraw centres it using the returned size.
     */
    private fun rotateBitmap(source: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        matrix.postScale(0.3f, 0.3f)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Returns to the first stroke with nothing traced and playback stopped; the built per-stroke
     * lists are kept.
     */
    fun resetView() {
        mPointIdx = 0
        mPathIdx = 0
        mInteractPath.reset()
        mAutoPlay = false
        destroyAnimator()
        invalidate()
    }

    // Destroy animator with its listener
    private fun destroyAnimator() {
        // Listeners are removed before cancel, because otherwise cancel would call
        // onAnimationCancel and checkNextPath and start the next stroke.
        mAnimator?.removeAllListeners()
        mAnimator?.cancel()
        mAnimator = null
    }

    /**
     * Ignored while an animator exists; otherwise playback restarts from the first stroke.
     */
    fun autoPlay() {
        if (mAnimator != null)
            return

        resetView()
        autoPlayRun()
    }

    /**
     * Plays stroke mPathIdx with an animator running from 1 to 0. For line strokes, each frame
     * sets a dash of length len, a gap of len and a phase of len times the value. At 1 the path
     * lies in the gap, and at 0 the whole stroke shows. Dot strokes get no update listener and
     * only wait mCircleDuration. When the animation ends, checkNextPath chains to the next stroke.
     */
    private fun autoPlayRun() {
        mAutoPlay = true
        // Value should have 1: max_f and 2: min_f
        mAnimator = ValueAnimator.ofFloat(1f, 0f)
        var circleAnimation = true
        val dur: Long
        if (isPathCircle()) {
            circleAnimation = false
            dur = mCircleDuration
        } else {
            // Example: a stroke 300 px long on a 1000 px tall view is 30 percent of the height, so
            // isSmallLength is true.
            dur = if (isSmallLength()) mSmallDur else mLargeDur // isSmall
        }
        mAnimator!!.duration = dur
        if (circleAnimation) {
            val len = getCurrPathLength()
            mAnimator!!.addUpdateListener {
                mAnimPaint.pathEffect = DashPathEffect(
                    floatArrayOf(len, len),
                    (len * it.animatedValue as Float).coerceAtLeast(0f)
                )
                invalidate()
            }
        } else {
            invalidate()
        }
        mAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                checkNextPath()
            }

            // A cancel that reaches this listener also advances playback.
            override fun onAnimationCancel(animation: Animator) {
                checkNextPath()
            }
        })
        mAnimator!!.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animator so it no longer invalidates a detached view.
        destroyAnimator()
    }

    /**
     * Advances to the next stroke and plays it, or resets the view once the last stroke has
     * played.
     */
    private fun checkNextPath() {
        if (mPathIdx + 1 < mPathList.size) {
            mAutoPlay = true
            mPathIdx += 1
            autoPlayRun()
        } else {
            resetView()
        }
    }

    /**
     * The empty click listener makes the view clickable. Because the touch listener returns false,
     * the view's own onTouchEvent then handles the gesture and, being clickable, keeps receiving
     * its move and up events.
     */
    private fun setLetterTris() {
        this.setOnClickListener {}
        this.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Dot strokes react only to the down event; line strokes follow both down and
                    // move.
                    if (isPathCircle()) {
                        // mPathIdx passes the last index once the letter is finished, so touches
                        // after that are ignored.
                        if (mPathIdx <= (mPathList.size - 1)) {
                            // touching near the dot completes the whole point path
                            actionDownIfPoint(event)
                        }
                    } else {
                        if (mPathIdx <= (mPathList.size - 1)){
                            actionDownAndMove(event)
                        }
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!isPathCircle()) {
                        if (mPathIdx <= (mPathList.size - 1)){
                            actionDownAndMove(event)
                        }
                    }
                }
                // Both up and cancel end the gesture and run the completion checks.
                MotionEvent.ACTION_UP -> {
                    actionUp()
                }
                MotionEvent.ACTION_CANCEL -> {
                    actionUp()
                }
            }
            false
        }
    }

    /**
     * Fills the dot stroke only if the touch lies strictly within mTouchHelpPadding of its first
     * sample. It then marks the last sample as reached so that actionUp moves on.
     */
    private fun actionDownIfPoint(motionEvent: MotionEvent) {
        var shortestDist = mTouchHelpPadding
        val distX: Float = motionEvent.x - mPathPoints[mPathIdx][0].x
        val distY: Float = motionEvent.y - mPathPoints[mPathIdx][0].y
        val distance = sqrt((distX * distX) + (distY * distY))
        if (distance <= shortestDist) {
            shortestDist = distance
        }

        if (shortestDist < mTouchHelpPadding) {
            mPathMeasures[mPathIdx].getSegment(0f, getCurrPathLength(), mInteractPath, true)
            invalidate()
            mPointIdx = mPathPoints[mPathIdx].size - 1
        }
    }

    /**
     * Checks only the current sample and the next ten, and picks the nearest one within
     * mTouchHelpPadding. mPointIdx never decreases here, and it moves at most ten samples per
     * event. Example: at sample 20, the touch is matched against samples 20 to 30.
     */
    private fun actionDownAndMove(motionEvent: MotionEvent) {
        var shortestDist = mTouchHelpPadding
        val tempIdx = mPointIdx + 10
        for (n in mPointIdx..tempIdx) {
         if (n < mPathPoints[mPathIdx].size) {
                val distX: Float = motionEvent.x - mPathPoints[mPathIdx][n].x
                val distY: Float = motionEvent.y - mPathPoints[mPathIdx][n].y
                val distance = sqrt((distX * distX) + (distY * distY))
                if (distance <= shortestDist) {
                    shortestDist = distance
                    mPointIdx = n
                }
            }
        }
        if (shortestDist < mTouchHelpPadding) {
            // The whole reached part from the stroke's start is appended to mInteractPath again on
            // each event; earlier strokes in it stay drawn.
            mPathMeasures[mPathIdx].getSegment(0f, getReachedPathLength(), mInteractPath, true)
            invalidate()
        }
    }

    private fun actionUp() {
        // After the last stroke, mPathIdx equals the list size, so later up events return here.
        if (mPathIdx >= mPathMeasures.size)
            return
        // A line stroke whose untraced remainder is at most mStrokeSize + 10 is completed for the
        // user.
        if (autoCompletePath()) {
            mPathMeasures[mPathIdx].getSegment(0f, getCurrPathLength(), mInteractPath, true)
            invalidate()
            mPointIdx = mPathPoints[mPathIdx].size - 1
        }
        // An intermediate stroke that is done moves on to the next stroke with mPointIdx 0, so
        // that stroke's start marker shows. isPathPointsCompleted excludes the last stroke, which
        // instead fires the finish callback and pushes mPathIdx past the end.
        if (isPathPointsCompleted()) {
            mPointIdx = 0
            mPathIdx += 1
            invalidate()
        } else if (isPathsCompleted()) {
            // END OF CHARACTER
            mPathIdx += 1
            mAnimListener?.onCharacterFinished(true)
        }
    }

    // Whether the current path is short relative to the view height
    private fun isSmallLength() = ((getCurrPathLength() * 100) / height) <= (40f)

    // Get the size of the current route
    private fun getCurrPathLength() = mPathMeasures[mPathIdx].length

    // Get the determined length of the current route
    private fun getReachedPathLength() = getCurrPathLength() * mPathPoints[mPathIdx][mPointIdx].percentagePoint

    /**
     * A stroke is handled as a dot when its index was listed in setData's letterPoints.
     */
    private fun isPathCircle() = mLetterPointList.contains(mPathIdx)

    private fun autoCompletePath() =
        (isPathCircle() == false) && (getCurrPathLength() - getReachedPathLength()) <= (mStrokeSize + 10f)

    /**
     * Completion means mPointIdx is on the last sample, set either by tracing or by the
     * auto-complete and dot branches.
     */
    private fun isPathPointsCompleted() = mPathIdx < (mPathPoints.size - 1) && mPointIdx == (mPathPoints[mPathIdx].size - 1)

    private fun isPathsCompleted() = mPathIdx == (mPathList.size - 1) && mPointIdx == (mPathPoints[mPathIdx].size - 1)

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setCharacterListener(listener: CharacterListener) {
        mAnimListener = listener
    }

    /**
     * onImageHidden receives mBgImageExist after the toggle, so false means the image was just
     * hidden.
     */
    interface CharacterListener {
        fun onCharacterFinished(isCharacterTraced: Boolean)
        fun onImageHidden(showBgImage: Boolean)
    }
}
