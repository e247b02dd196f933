/*
 * Returns the activity's ViewModelStore on each call, so view models obtained through it are
 * scoped to that activity.
 */
package tr.com.privolix.arabee.ui.question

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class QuestionsActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore>, Lambda<ViewModelStore>(0) {
    public override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
