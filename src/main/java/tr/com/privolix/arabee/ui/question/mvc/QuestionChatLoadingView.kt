/*
 * Contract for the chat loading placeholder, whose Listener has no callbacks.
 */
package tr.com.privolix.arabee.ui.question.mvc

import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc

interface QuestionChatLoadingView: ObservableViewMvc<QuestionChatLoadingView.Listener> {

    interface Listener
}
