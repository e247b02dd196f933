/*
 * Shows a full-window overlay that dims everything and cuts a transparent rectangle, circle or
 * rounded hole over a target view, with an indicator and a message placed beside it. Callers set
 * the target, margins, message, gravity and listener through the apply methods, then call
 * startSpotlight, which lays out, attaches to the decor view, registers a back callback (and a
 * destroy observer when given an owner) and fades in. Each layout reads the target's window
 * position into targetRect, and the layout manager places the children from it. A tap or back
 * press fades out; destroyView then unregisters everything, notifies the listener and detaches.
 */
package tr.com.privolix.arabee.ui.spotlight

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import tr.com.privolix.arabee.R

class SpotLightView :
    FrameLayout {

    /**
     * Fills the whole view first, giving the dim that the hole is cut out of.
     */
    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.black_op30)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * CLEAR erases pixels already drawn instead of painting, so any shape drawn with it becomes a
     * transparent hole and its color is irrelevant.
     */
    private val targetPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val layoutManager: SpotLightLayoutManager = SpotLightLayoutManager(context)
    private val indicatorView: SpotLightIndicatorView = SpotLightIndicatorView(context)
    /**
     * Target bounds in window coordinates, inset by targetMargins; all zero when there is no
     * target view.
     */
    private val targetRect: Rect = Rect()
    private val thisRect: Rect = Rect()

    private val startAnimation: AlphaAnimation = AlphaAnimation(0f, 1f).apply {
        duration = 400
        // Keeps the final alpha after the animation finishes, so the overlay does not jump back to
        // its resting look.
        fillAfter = true
    }

    private val endAnimation: AlphaAnimation = AlphaAnimation(1f, 0f).apply {
        duration = 200
        fillAfter = true
    }

    private var targetType: SpotLightTargetType? = null
    private var listener: SpotLightListener? = null
    private var targetMargins: SpotLightTargetMargins = SpotLightTargetMargins()
    private var messageGravity: SpotLightMessageGravity? = null

    private val messageView: View =
        LayoutInflater.from(context).inflate(R.layout.spotlight_message, this, false).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

    /**
     * Detaching is deferred to the end of the fade-out, so the animated dismiss stays visible
     * until it completes.
     */
    private val endAnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            destroyView()
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }
    }

    init {

        // FrameLayout skips onDraw by default, and without it neither the dim nor the hole would
        // be drawn.
        setWillNotDraw(false)
        // The offscreen layer makes CLEAR erase only this view's own dim pixels, leaving the
        // content beneath visible through the hole.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        indicatorView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(indicatorView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // destroyView clears this listener, so a later end animation cannot run destroyView a
        // second time.
        endAnimation.setAnimationListener(endAnimationListener)
    }

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only when inflated from XML; it lets the layout transition animate children whose
        // bounds change.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    /**
     * super is not called, and the children are placed only by layoutManager. thisRect is in
     * parent coordinates and lines up with the window-based targetRect when the parent sits at the
     * window origin, as the decor view does.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        thisRect.set(left, top, right, bottom)
        layoutViews()
    }

    /**
     * The dim must be drawn before the hole, because CLEAR only removes what is already on the
     * layer.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(thisRect, backgroundPaint)
        targetType?.let {
            when (it) {
                is SpotLightTargetType.Rectangle -> drawTargetRect(canvas)

                is SpotLightTargetType.Circle -> drawTargetCircle(
                    canvas,
                    it.radius
                )

                is SpotLightTargetType.Rounded -> drawTargetRoundRect(
                    canvas,
                    it.radius
                )
            }
        }
    }

    fun startSpotlight(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner? = null,
        decorView: View? = null
    ) {
        // This layout runs before attaching, so thisRect still holds the last onLayout bounds;
        // onLayout repeats the work once the view is measured.
        layoutViews()
        val rootView: View = decorView ?: activity.window.decorView
        (rootView as? ViewGroup)?.addView(this)
        if (lifecycleOwner != null) {
            viewOwner = lifecycleOwner
            // A callback registered with an owner is dropped when that owner is destroyed. The one
            // without an owner stays registered until destroyView removes it.
            activity.onBackPressedDispatcher.addCallback(lifecycleOwner, onBackCallback)
            // Called after viewOwner is set, because the observer reads it.
            addDestroyObserver()
        } else {
            activity.onBackPressedDispatcher.addCallback(onBackCallback)
        }
        startAnimation(startAnimation)
        listener?.onStart(targetType?.targetView)
    }

    /**
     * The coroutine suspends for good while holding the observer. ON_DESTROY cancels the
     * continuation, whose cancellation handler removes and clears the observer, and then ends
     * without animation. Cancellation of lifecycleScope reaches the same handler.
     */
    private fun addDestroyObserver() {
        viewOwner?.let {
            it.lifecycleScope.launch {
                withContext(Dispatchers.Main.immediate) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val lifecycleObserver = LifecycleEventObserver { _, event ->
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                continuation.cancel(LifecycleDestroyedException())
                                endSpotlight(false)
                            }
                        }
                        viewOwner?.lifecycle?.addObserver(lifecycleObserver)
                        observer = lifecycleObserver
                        continuation.invokeOnCancellation {
                            observer?.also { observer ->
                                viewOwner?.lifecycle?.removeObserver(observer)
                            }
                            observer = null
                        }
                    }
                }
            }
        }
    }

    /**
     * With animate false, teardown is immediate; otherwise the fade-out's listener calls
     * destroyView when the fade ends.
     */
    internal fun endSpotlight(animate: Boolean = true) {
        if (!animate) {
            destroyView()
        } else {
            startAnimation(endAnimation)
        }
    }

    /**
     * Also called from the destroy observer, so observer and callback removal must tolerate
     * running after the cancellation handler has already cleared observer.
     */
    private fun destroyView() {
        observer?.let {
            viewOwner?.lifecycle?.removeObserver(it)
        }
        observer = null
        endAnimation.setAnimationListener(null)
        onBackCallback.isEnabled = false
        onBackCallback.remove()
        listener?.onEnd(targetType?.targetView)
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun setTargetViewPosition() {
        targetType?.targetView?.let {
            // Example: a target at window (100, 200), 300×80, with all margins 10 gives left 110,
            // top 210, right 110+300-20=390 and bottom 210+80-20=270. The margins shrink the hole.
            val pointOnWindow = pointOnWindow(target = it)
            val left = pointOnWindow.x + targetMargins.left
            val top = pointOnWindow.y + targetMargins.top
            val right =
                left + it.width - (targetMargins.right + targetMargins.left)
            val bottom =
                top + it.height - (targetMargins.bottom + targetMargins.top)
            targetRect.set(left, top, right, bottom)
            // Redraws the hole at its new place; the empty branch below does not invalidate.
            postInvalidate()
        } ?: run {
            targetRect.set(0, 0, 0, 0)
        }
    }

    /**
     * The radius is independent of the rect size, so the circle can be smaller or larger than the
     * target.
     */
    private fun drawTargetCircle(canvas: Canvas, radius: Float) {
        canvas.drawCircle(
            targetRect.exactCenterX(), targetRect.exactCenterY(), radius, targetPaint
        )
    }

    private fun drawTargetRect(canvas: Canvas) {
        canvas.drawRect(targetRect, targetPaint)
    }

    private fun drawTargetRoundRect(canvas: Canvas, radius: Float) {
        canvas.drawRoundRect(RectF(targetRect), radius, radius, targetPaint)
    }

    private fun layoutViews() {
        setTargetViewPosition()
        // An explicit messageGravity overrides the gravity the layout manager computes from where
        // the target sits in this view.
        val gravity = messageGravity ?: layoutManager.gravityFor(
            targetRect = targetRect,
            thisRect = thisRect
        )
        indicatorView.setIndicatorPosition(spotlightGravity = gravity)
        layoutManager.layoutViews(
            gravity = gravity,
            targetRect = targetRect,
            indicatorView = indicatorView,
            messageView = messageView,
            parentRect = thisRect
        )
    }

    override fun performClick(): Boolean {
        // Any tap anywhere on the overlay dismisses it with the fade-out.
        endSpotlight()
        return super.performClick()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        // Consuming ACTION_DOWN keeps touches from reaching views under the overlay, including the
        // one inside the hole.
        return if (event.action == MotionEvent.ACTION_DOWN) {
            performClick()
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    private fun pointOnWindow(target: View): Point {
        val location = IntArray(2)
        target.getLocationInWindow(location)
        return Point(location[0], location[1])
    }

    private var viewOwner: LifecycleOwner? = null

    private var observer: LifecycleEventObserver? = null

    /**
     * Created enabled. Turning itself off on the first press means later presses fall through to
     * other callbacks while the fade-out runs.
     */
    private val onBackCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isEnabled) {
                isEnabled = false
                endSpotlight()
            }
        }
    }

    /**
     * Does nothing if the layout has no tvSpotLight. lineCount is only known after layout, so the
     * alignment is chosen just before the next draw: several lines start-aligned, one line
     * centered.
     */
    fun applyMessage(message: String) {
        messageView.findViewById<TextView>(R.id.tvSpotLight)?.also {
            it.text = message
            OneShotPreDrawListener.add(it) {
                it.gravity = if (it.lineCount > 1) {
                    Gravity.START
                } else {
                    Gravity.CENTER
                }
            }
        }
    }


    /**
     * The apply setters only store values; layout and drawing read them later, and startSpotlight
     * passes the target view to onStart, so call them before it.
     */
    fun applyListener(listener: SpotLightListener?) {
        this.listener = listener
    }

    fun applyMessageGravity(messageGravity: SpotLightMessageGravity?) {
        this.messageGravity = messageGravity
    }

    fun applyTargetMargins(targetMargins: SpotLightTargetMargins) {
        this.targetMargins = targetMargins
    }

    fun applyTargetViewType(targetType: SpotLightTargetType?) {
        this.targetType = targetType
    }

}
