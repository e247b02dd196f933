/*
 * Produces CreationExtras for view model creation. It prefers the optional producer's result and
 * otherwise uses the activity's default extras.
 */
package tr.com.privolix.arabee.ui.question

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class QuestionsActivityExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras>, Lambda<CreationExtras>(0) {
    public override fun invoke(): CreationExtras {
        val function: Function0<CreationExtras?>? = extrasProducer
        // The default is used both when no producer was passed and when the producer returns null.
        if (function != null) {
            val extras = function.invoke()
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
