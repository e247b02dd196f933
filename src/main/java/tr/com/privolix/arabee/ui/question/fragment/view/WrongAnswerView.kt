/*
 * Contract for the wrong-answer dialog view. Its listeners get one close event, and click handling
 * and binding lifecycle come from the extended interfaces.
 */
package tr.com.privolix.arabee.ui.question.fragment.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface WrongAnswerView : ObservableViewMvc<WrongAnswerView.Listener>,
                                        View.OnClickListener,
                                        ViewBindingTriggers {
  interface Listener {
    fun onCloseClick()
  }
}
