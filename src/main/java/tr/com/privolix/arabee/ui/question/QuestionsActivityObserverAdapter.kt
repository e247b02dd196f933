/*
 * Adapts a plain function to a LiveData Observer, passing each changed value straight to it.
 */
package tr.com.privolix.arabee.ui.question

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class QuestionsActivityObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * Two adapters are equal when they wrap the same function, so an observer rebuilt from the
     * same lambda matches an existing one. hashCode uses the same delegate to stay consistent with
     * this.
     */
    override fun equals(other: Any?): Boolean {
        if ((other !is Observer<*>) || (other !is FunctionAdapter))
            return false

        return (this.getFunctionDelegate() == other.getFunctionDelegate())
    }

    final override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
