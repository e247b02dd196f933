/*
 * Supplies a ViewModelProvider.Factory on demand by returning the given activity's default factory
 * each time it is invoked.
 */
package tr.com.privolix.arabee.ui.question

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class QuestionsActivityDefaultFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory>,
    Lambda<ViewModelProvider.Factory>(0) {
    public override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
