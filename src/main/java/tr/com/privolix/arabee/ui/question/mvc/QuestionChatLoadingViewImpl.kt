/*
 * Inflates the chat shimmer placeholder without attaching it to the parent and sets it as the root
 * view. It registers no click handlers, so it has nothing to report.
 */
package tr.com.privolix.arabee.ui.question.mvc

import android.view.LayoutInflater
import android.view.ViewGroup

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class QuestionChatLoadingViewImpl(inflater: LayoutInflater,
                                  parent: ViewGroup?
) : BaseObservableViewMvc<QuestionChatLoadingView.Listener>(), QuestionChatLoadingView {

    init {
        val rootView = inflater.inflate(R.layout.layout_shimmer_question_chat, parent, false)

        setRootView(rootView)
    }

}
