/*
 * Splits the remaining countdown time into hours, minutes and seconds on each tick for a subclass
 * to show. Finishing does nothing.
 */
package tr.com.privolix.arabee.ui.payment

import android.os.CountDownTimer

abstract class PaymentTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds: Long = millisUntilFinished / 1000 % 60
        val minutes: Long = millisUntilFinished / 1000 / 60 % 60
        // Hours do not wrap, so 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds.
        val hours: Long = millisUntilFinished / 1000 / 60 / 60
        onTick(seconds, minutes, hours)
    }

    override fun onFinish() {}
    protected abstract fun onTick(seconds: Long, minutes: Long, hours: Long)
}
