/*
 * Builds screen transitions: 300 ms linear fades and 300 ms FastOutSlowIn horizontal slides,
 * mirrored when isRtl is true. The fades are built once and shared. Each slide function returns a
 * new transition, and the four pair up as forward enter/exit and pop enter/exit.
 */
package tr.com.privolix.arabee.uinew.utils

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

object RouteAnimHelper {
    private const val SCREEN_TRANSITION_TIME_DURATION = 300

    val fadeInThrough: EnterTransition = fadeIn(
        animationSpec = tween(
            durationMillis = SCREEN_TRANSITION_TIME_DURATION,
            easing = LinearEasing,
            delayMillis = 0
        ), initialAlpha = 0f
    )

    val fadeOutThrough: ExitTransition = fadeOut(
        animationSpec = tween(
            durationMillis = SCREEN_TRANSITION_TIME_DURATION,
            delayMillis = 0,
            easing = LinearEasing
        ),
        targetAlpha = 0f
    )



    /**
     * The new screen starts one full width away, sliding in to 0: from the right in LTR (offset
     * 1080 for a 1080 px width) and from the left in RTL.
     */
    fun slideInHorizontallyEnter(isRtl: Boolean): EnterTransition {
        return slideInHorizontally(
            animationSpec = tween(
                durationMillis = SCREEN_TRANSITION_TIME_DURATION,
                delayMillis = 0,
                easing = FastOutSlowInEasing
            ),
            initialOffsetX = { fullWidth ->
                if (isRtl) -fullWidth else fullWidth
            }
        )
    }

    /**
     * The outgoing screen moves only a third of the width, opposite the entering side; for 1080 px
     * in LTR the target is -360.
     */
    fun slideOutHorizontallyExit(isRtl: Boolean): ExitTransition {
        return slideOutHorizontally(
            animationSpec = tween(
                durationMillis = SCREEN_TRANSITION_TIME_DURATION,
                delayMillis = 0,
                easing = FastOutSlowInEasing
            ),

            targetOffsetX = { fullWidth ->
                if (isRtl) fullWidth / 3 else -fullWidth / 3
            }
        )
    }

    /**
     * Mirror of the forward exit: the revealed screen slides back to 0 from a third off, starting
     * at -360 for 1080 px in LTR.
     */
    fun slideInHorizontallyPopEnter(isRtl: Boolean): EnterTransition {
        return slideInHorizontally(
            animationSpec = tween(
                durationMillis = SCREEN_TRANSITION_TIME_DURATION,
                delayMillis = 0,
                easing = FastOutSlowInEasing
            ),
            initialOffsetX = { fullWidth ->
                if (isRtl) fullWidth / 3 else -fullWidth / 3
            }
        )
    }

    /**
     * Mirror of the forward enter: the popped screen leaves a full width toward the side new
     * screens enter from.
     */
    fun slideOutHorizontallyPopExit(isRtl: Boolean): ExitTransition {
        return slideOutHorizontally(
            animationSpec = tween(
                durationMillis = SCREEN_TRANSITION_TIME_DURATION,
                delayMillis = 0,
                easing = FastOutSlowInEasing
            ),
            targetOffsetX = { fullWidth ->
                if (isRtl) -fullWidth else fullWidth
            }
        )
    }
}
