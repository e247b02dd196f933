/*
 * Drops calls that arrive within 800 ms of the last accepted call on this instance.
 */
package tr.com.privolix.arabee.uinew.utils

import android.os.SystemClock
import javax.inject.Inject

class ClickDelay @Inject constructor() {
    private var mLastClickTime: Long = 0

    operator fun invoke(block: () -> Unit) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
            return
        }
        // Only accepted runs are stamped: after a run at 1000 ms, a call at 1500 is dropped and
        // one at 1800 runs.
        mLastClickTime = SystemClock.elapsedRealtime()
        block()
    }


}
