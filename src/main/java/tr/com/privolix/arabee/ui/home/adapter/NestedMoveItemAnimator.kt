/*
 * Extends DefaultItemAnimator so that row moves play as a slower, interpolated translation, and
 * for rows tagged ItemAnimationType.Move it also scrolls the enclosing NestedScrollView to keep
 * the row centred. animateMove offsets each view back to its old place and queues it in
 * pendingMoves. runPendingAnimations batches the queue into movesList and starts each move, and
 * running holders sit in moveAnimations until their animation ends. endAnimation snaps a view home
 * and drops it from these lists. Once isRunning finds all lists empty and the base animator idle,
 * dispatchFinishedWhenDone reports completion.
 */
package tr.com.privolix.arabee.ui.home.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class NestedMoveItemAnimator(
    private val nestedScrollView: NestedScrollView,
    private val customInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    val customDuration: Long = 1500L
) : DefaultItemAnimator() {

    /**
     * Moves recorded by animateMove that have not been started yet.
     */
    private val pendingMoves = ArrayList<CustomMoveInfo>()
    val moveAnimations = ArrayList<RecyclerView.ViewHolder>()
    /**
     * Batches taken from pendingMoves. A batch is listed only while its moves are being started.
     */
    private val movesList = ArrayList<ArrayList<CustomMoveInfo>>()

    /**
     * With change animations off, a changed item keeps its holder instead of cross-fading between
     * two views.
     */
    init {
        supportsChangeAnimations = false
    }

    override fun runPendingAnimations() {
        // The base class runs its own removals, adds and changes first.
        super.runPendingAnimations()
        if (pendingMoves.isNotEmpty()) {
            val moves = ArrayList<CustomMoveInfo>()
            moves.addAll(pendingMoves)
            movesList.add(moves)
            pendingMoves.clear()
            // run() executes at once on this thread rather than being posted, so moves start
            // together with the base animations instead of after them.
            Runnable {
                moves.forEach {
                    animateMoveImpl(it.holder, it.fromX, it.fromY, it.toX, it.toY)
                }
                moves.clear()
                movesList.remove(moves)
            }.run()
        }
    }

    /**
     * Completion counts every list here plus the base animator, so finished is dispatched only
     * when all of them are idle.
     */
    override fun isRunning(): Boolean = pendingMoves.isNotEmpty() || moveAnimations.isNotEmpty() || movesList.isNotEmpty() || super.isRunning()

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view: View = item.itemView
        view.animate().cancel()
        // Walks backwards so removeAt does not shift indices still to be visited.
        for (i in pendingMoves.indices.reversed()) {
            val moveInfo = pendingMoves[i]
            if (moveInfo.holder === item) {
                view.translationY = 0f
                view.translationX = 0f
                dispatchMoveFinished(item)
                pendingMoves.removeAt(i)
            }
        }

        for (i in movesList.indices.reversed()) {
            val moves = movesList[i]
            for (j in moves.indices.reversed()) {
                val moveInfo = moves[j]
                if (moveInfo.holder === item) {
                    view.translationY = 0f
                    view.translationX = 0f
                    dispatchMoveFinished(item)
                    moves.removeAt(j)
                    if (moves.isEmpty()) {
                        movesList.removeAt(i)
                    }
                    // Only the first match in each batch is removed before moving on to the next
                    // batch.
                    break
                }
            }
        }
        super.endAnimation(item)
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder?,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        if (holder == null || holder.itemView == null) return true
        val view = holder.itemView
        // Adds the current offset so an interrupted move continues from where the view appears.
        // For example, fromY 100 with translationY -20 becomes 80.
        val fromX = fromX + view.translationX.toInt()
        val fromY = fromY + view.translationY.toInt()
        // Ends any earlier animation on this holder before new offsets are applied.
        resetAnimation(holder)
        val deltaX = toX - fromX
        val deltaY = toY - fromY
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder)
            // Returning false tells RecyclerView that this call queued nothing to run.
            return false
        }
        // The view is drawn at its old spot by a negative offset. For example, going from 80 to
        // 300 gives a delta of 220 and a translationY of -220.
        if (deltaX != 0) {
            view.translationX = -deltaX.toFloat()
        }
        if (deltaY != 0) {
            view.translationY = -deltaY.toFloat()
        }
        // A row moving up is raised so it draws above the rows it passes. onAnimationFinished
        // resets the raise.
        if (fromY > toY) {
            view.translationZ = 1f
        }
        pendingMoves.add(CustomMoveInfo(holder, fromX, fromY, toX, toY))
        return true
    }

    override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.translationZ = 0f
        super.onAnimationFinished(viewHolder)
    }

    private fun animateMoveImpl(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int) {
        val view: View = holder.itemView
        val deltaX = toX - fromX
        val deltaY = toY - fromY
        // view.animate() returns the view's single animator, so these targets and the setup below
        // configure the same animation.
        if (deltaX != 0) view.animate().translationX(0F)
        if (deltaY != 0) view.animate().translationY(0F)
        moveAnimations.add(holder)
        val moveAnimation = view.animate()
            .setDuration(customDuration)
            .setInterpolator(customInterpolator)
        if ((holder.itemView.tag as? ItemAnimationType) == ItemAnimationType.Move) {
            // Scroll along with the moving item so it stays centered in the scroll view
            val scrollTo = nestedScrollView.height / 2 - view.height / 2
            ValueAnimator.ofInt(fromY - scrollTo, toY - scrollTo)
                .setDuration(customDuration).apply {
                    interpolator = customInterpolator
                    addUpdateListener {
                        (it.animatedValue as? Int)?.let {value ->
                            if (value >= 0) {
                                nestedScrollView.scrollY = value
                            }
                        }
                    }
                }.start()
        }
        moveAnimation.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: Animator) {
                dispatchMoveStarting(holder)
            }

            override fun onAnimationCancel(animator: Animator) {
                if (deltaX != 0) {
                    view.translationX = 0f
                }
                if (deltaY != 0) {
                    view.translationY = 0f
                }
            }

            override fun onAnimationEnd(animator: Animator) {
                // Clears the listener so later animations that reuse this view's animator do not
                // call it again.
                moveAnimation.setListener(null)
                dispatchMoveFinished(holder)
                moveAnimations.remove(holder)
                dispatchFinishedWhenDone()
            }
        }).start()
    }

    private fun dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished()
        }
    }

    private fun resetAnimation(holder: RecyclerView.ViewHolder) {
        // Sets the custom interpolator on the view's animator before ending any animation still
        // running on it.
        holder.itemView.animate().setInterpolator(customInterpolator)
        endAnimation(holder)
    }

    private data class CustomMoveInfo(
        var holder: RecyclerView.ViewHolder, var fromX: Int, var fromY: Int, var toX: Int,
        var toY: Int
    )
}
