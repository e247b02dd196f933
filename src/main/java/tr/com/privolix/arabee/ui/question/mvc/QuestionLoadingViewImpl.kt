/*
 * Inflates the question shimmer layout with attachToRoot false, so the caller chooses where to add
 * it, and sets it as the root view.
 */
package tr.com.privolix.arabee.ui.question.mvc

import android.view.LayoutInflater
import android.view.ViewGroup

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class QuestionLoadingViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) : BaseObservableViewMvc<QuestionLoadingView.Listener>(), QuestionLoadingView {

    init {
        val rootView = inflater.inflate(R.layout.layout_shimmer_question, parent, false)

        setRootView(rootView)
    }
}
