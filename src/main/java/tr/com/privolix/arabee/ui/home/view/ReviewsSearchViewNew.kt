/*
 * Declares the review search screen: callers feed it reviews and the typed text to filter by, read
 * its input field and can switch on favourite toggling. Listeners receive typing, close, favourite
 * and sound playback events.
 */
package tr.com.privolix.arabee.ui.home.view

import android.text.Editable
import android.view.View
import android.widget.EditText
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewDb
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers
import tr.com.privolix.arabee.utilities.audio.AudioHelper

interface ReviewsSearchViewNew : ObservableViewMvc<ReviewsSearchViewNew.Listener>, View.OnClickListener, ViewBindingTriggers {
    fun setReviews(searchReviews: List<ReviewDb>)
    fun setFilteredText(s: Editable)
    fun enableFavToggle()
    val editText: EditText

    interface Listener {
        fun onCloseClicked()
        fun onTextFiltered(s: Editable)
        fun onToggleFavClicked(reviewDb: ReviewDb)
        fun playSoundUrl(cardSound: String, audioListener: AudioHelper.AudioListener?)
    }
}
