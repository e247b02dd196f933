/*
 * Contract for the question shimmer placeholder, whose Listener has no callbacks.
 */
package tr.com.privolix.arabee.ui.question.mvc

import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc

interface QuestionLoadingView: ObservableViewMvc<QuestionLoadingView.Listener> {

    interface Listener
}
