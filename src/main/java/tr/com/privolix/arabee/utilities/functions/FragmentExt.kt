/*
 * Extension helpers for fragments and lifecycle owners. The navigation helpers go through
 * runOnUiThread, which drops the action when the fragment is null or not attached. The launch
 * helpers start coroutines that rerun a block each time the lifecycle reaches a given state.
 * launchInState cancels any job already stored under that state in the LifecycleJobOwner before
 * handing it the new one. callOnDestroy observes the lifecycle and runs a callback once, on
 * destroy.
 */
package tr.com.privolix.arabee.utilities.functions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import tr.com.privolix.arabee.ui.common.basemvc.LifecycleJobOwner
import tr.com.privolix.arabee.ui.common.basemvc.LifecycleStates
import tr.com.privolix.arabee.ui.home.HomeActivityNew

/**
 * A null receiver or an unattached fragment makes the action silently do nothing. The isAdded
 * check happens at call time, before the action is handed to the activity.
 */
fun Fragment?.runOnUiThread(action: () -> Unit) {
    this ?: return
    if (!isAdded) return // Fragment not attached to an Activity
    activity?.runOnUiThread {
        action()
    }
}

// Navigates up on the UI thread, only while the fragment is attached.
fun Fragment?.safeNavigateUp() {
    this.runOnUiThread {
        // The receiver is still nullable inside the lambda, so it is unwrapped again even though
        // runOnUiThread has already returned for null.
        this?.run {
            findNavController().navigateUp()
        }
    }
}

fun Fragment?.safeNavigate(action: NavDirections) {
    // The named null argument picks the FragmentNavigator.Extras overload. A bare
    // safeNavigate(action) call would otherwise match both overloads that have default extras.
    safeNavigate(action, extras = null)
}

// Navigates only if the current destination has the given action,
// so navigation is only started from valid destinations.
fun Fragment?.safeNavigate(
    action: NavDirections,
    extras: FragmentNavigator.Extras? = null
) {
    this.runOnUiThread {
        this?.run {
            // getAction returns null when the destination lacks the action, and the safe call also
            // covers a null currentDestination. Either way nothing is navigated. For example, a
            // second quick tap after the destination has changed does nothing.
            this.findNavController().let { navController ->
                navController.currentDestination?.getAction(action.actionId)
                    ?.let {
                        if (extras != null)
                            navController.navigate(action, extras)
                        else navController.navigate(action)
                    }

            }
        }
    }
}

// Navigates only if the current destination has the given action,
// so navigation is only started from valid destinations.
fun Fragment?.safeNavigate(
    action: NavDirections,
    actExtras: ActivityNavigator.Extras? = null
) {
    this.runOnUiThread {
        this?.run {
            this.findNavController().let { navController ->
                navController.currentDestination?.getAction(action.actionId)
                    ?.let {
                        if (actExtras != null)
                            navController.navigate(action, actExtras)
                        else navController.navigate(action)
                    }

            }
        }
    }
}

fun LifecycleOwner.launchInStart(
    lifecycleJobOwner: LifecycleJobOwner,
    block: suspend CoroutineScope.() -> Unit
) = launchInState(lifecycleJobOwner, LifecycleStates.STARTED, block)

/**
 * Unlike the LifecycleJobOwner variants, this version keeps no job record, so each call adds
 * another repeating coroutine. The block is crossinline because it runs inside nested lambdas.
 */
inline fun AppCompatActivity.launchInStart(
    crossinline block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            block()
        }
    }
}

fun LifecycleOwner.launchInResume(
    lifecycleJobOwner: LifecycleJobOwner,
    block: suspend CoroutineScope.() -> Unit
) = launchInState(lifecycleJobOwner, LifecycleStates.RESUMED, block)

fun LifecycleOwner.launchInState(
    lifecycleJobOwner: LifecycleJobOwner,
    state: LifecycleStates,
    block: suspend CoroutineScope.() -> Unit
) {
    // Cancelling first means two calls for the same state leave only the newer job running.
    lifecycleJobOwner.lifecycleJobs[state]?.cancel()
    lifecycleJobOwner.addLaunchJob(
        state = state,
        job = lifecycleScope.launch {
            // The block starts when the lifecycle reaches originState, is cancelled when it drops
            // below that state, and starts again on return.
            repeatOnLifecycle(state.originState) {
                block()
            }
        }
    )
}

// Suspends until the lifecycle owner is destroyed, then removes the observer
// and calls onCancellation.
fun LifecycleOwner.callOnDestroy(onCancellation: () -> Unit) {
    this.lifecycleScope.launch {
        // Main.immediate keeps addObserver and removeObserver on the main thread, which Lifecycle
        // requires.
        withContext(Dispatchers.Main.immediate) {
            suspendCancellableCoroutine<Unit> { cont ->
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        cont.cancel(LifecycleDestroyedException())
                    }
                }
                lifecycle.addObserver(observer)
                // This runs once, whether the cancellation comes from ON_DESTROY or from
                // lifecycleScope itself being cancelled.
                cont.invokeOnCancellation {
                    lifecycle.removeObserver(observer)
                    onCancellation()
                }
            }
        }
    }
}

/**
 * Does nothing when the activity is null or is not a HomeActivityNew.
 */
inline fun Fragment.runOnHomeAct(block: HomeActivityNew.() -> Unit) {
    (activity as? HomeActivityNew)?.block()
}
