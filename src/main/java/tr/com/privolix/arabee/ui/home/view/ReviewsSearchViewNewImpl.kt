/*
 * Builds the review search screen: a vertical list of reviews backed by ReviewsWordAdapterNew and
 * a search field that takes focus on creation. Each edit in the field is forwarded to listeners,
 * which can pass the text back through setFilteredText so the adapter's filter narrows the list,
 * while setReviews supplies the data. The adapter reports sound and favourite taps back here, and
 * they are relayed unchanged to every listener. destroyView clears the binding, after which any
 * binding access throws.
 */
package tr.com.privolix.arabee.ui.home.view

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentReviewsSearchNewBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewDb
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.home.adapter.ReviewPagerAdapterNew
import tr.com.privolix.arabee.ui.home.adapter.ReviewsWordAdapterNew
import tr.com.privolix.arabee.utilities.audio.AudioHelper

class ReviewsSearchViewNewImpl(inflater: LayoutInflater, parent: ViewGroup?) : BaseObservableViewMvc<ReviewsSearchViewNew.Listener>(), ReviewsSearchViewNew, ReviewPagerAdapterNew.ReviewPagerListenerNew {

    private var _binding: FragmentReviewsSearchNewBinding? = null
    private val binding get() = _binding!!

    /**
     * As a property initializer declared above the init block, it already exists when init
     * attaches it to the list.
     */
    private val searchAdapter = ReviewsWordAdapterNew(ArrayList(), true, listener = this)

    init {
        _binding = FragmentReviewsSearchNewBinding.inflate(inflater, parent, false)
        rootView = binding.root

        binding.rvReview.apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        }

        binding.rlClose.setOnClickListener(this)

        binding.etReviewsSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

                // Fires once per edit after the text has changed, so listeners get the full
                // current text.
                override fun afterTextChanged(s: Editable) {
                    for (listener in listeners) {
                        listener.onTextFiltered(s)
                    }
                }
            })

            requestFocus()
        }
    }

    override fun setReviews(searchReviews: List<ReviewDb>) {
        binding.rvReview.visibility = View.VISIBLE
        searchAdapter.updateReviews(searchReviews)
    }

    override val editText: EditText
        get() = binding.etReviewsSearch

    override fun setFilteredText(s: Editable) {
        searchAdapter.filter.filter(s)
    }

    ///////// Listeners /////////
    override fun playCardSound(cardSound: String, audioListener: AudioHelper.AudioListener?) {
        for (listener in listeners) {
            listener.playSoundUrl(cardSound, audioListener)
        }
    }

    /**
     * Relays a favourite toggle from a row under the listener name onToggleFavClicked.
     */
    override fun toggleReviewFav(reviewDb: ReviewDb) {
        for (listener in listeners) {
            listener.onToggleFavClicked(reviewDb)
        }
    }

    override fun enableFavToggle() {
        searchAdapter.enableToggleFav()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rlClose -> {
                for (listener in listeners) {
                    listener.onCloseClicked()
                }
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
