/*
 * Builds the main reviews screen: a two-tab pager for all and favourite reviews fed by
 * ReviewPagerAdapterNew, a top bar with search and filter icons, an info entry and a start quiz
 * button. setReviews switches between the empty layout and the list, animates the shown count and
 * hands data to the pager, while setReviewsCountBasedViews sets control visibility from a count
 * compared against quizMinCount. Pager row events and clicks on the bar, info entry and quiz
 * button are relayed to every registered listener. destroyView clears the binding; later binding
 * access throws, though the count animation tolerates it.
 */
package tr.com.privolix.arabee.ui.home.view

import android.animation.ValueAnimator
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentReviewsNewBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewDb
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.home.adapter.ReviewPagerAdapterNew
import tr.com.privolix.arabee.utilities.audio.AudioHelper

class ReviewsViewNewImpl(inflater: LayoutInflater, parent: ViewGroup?, private val quizMinCount: Int) : BaseObservableViewMvc<ReviewsViewNew.Listener>(), ReviewsViewNew, ReviewPagerAdapterNew.ReviewPagerListenerNew {

    companion object {
        /**
         * Child indexes for vsReview's displayedChild: the empty-state layout is first, the review
         * list second.
         */
        const val EMPTY_REVIEW_VIEW = 0
        const val REVIEW_VIEW = 1
    }

    private var _binding: FragmentReviewsNewBinding? = null
    private val binding get() = _binding!!

    private var tabTitles: ArrayList<String> = ArrayList()
    private lateinit var reviewPagerAdapter: ReviewPagerAdapterNew

    init {
        _binding = FragmentReviewsNewBinding.inflate(inflater, parent, false)
        rootView = binding.root

        // Tab titles are looked up by pager position, so the pager's pages must line up with this
        // order: 0 is All, 1 is Favorite.
        tabTitles = arrayListOf(
            rootContext.resources.getString(R.string.all),
            rootContext.resources.getString(R.string.favorite)
        )

        reviewPagerAdapter = ReviewPagerAdapterNew(this)
        binding.incReview.reviewsPager.apply {
            adapter = reviewPagerAdapter
        }
        TabLayoutMediator(binding.incReview.tlTitles, binding.incReview.reviewsPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        binding.incReview.reviewsPager.apply {
            // Swiping between pages is off, so the tabs are the only way to switch.
            isUserInputEnabled = false
            visibility = View.VISIBLE
        }

        binding.collapseInnerTopBar.setOnSearchClickListener {
            for (listener in listeners) {
                listener.onReviewSearchClicked()
            }
        }

        binding.collapseInnerTopBar.setOnIconClickListener {
            for (listener in listeners) {
                listener.onReviewFilterClicked()
            }
        }

        binding.incReview.flRevInfo.setOnClickListener(this)
        binding.btnStartQuiz.setOnClickListener(this)
    }

    override fun setReviews(reviews: List<ReviewDb>) {
        // On an empty list only the empty layout is shown; the adapter keeps its previous data.
        if (reviews.isEmpty()) {
            binding.vsReview.displayedChild = EMPTY_REVIEW_VIEW
        } else {
            binding.vsReview.displayedChild = REVIEW_VIEW
            animateReviewItemCount(reviews.size)
            reviewPagerAdapter.updateReviews(reviews)
        }
    }

    override fun setFavoriteReviews(favoriteReviews: List<ReviewDb>) {
        reviewPagerAdapter.updateFavoriteReviews(favoriteReviews)
    }

    override fun setReviewsCountBasedViews(count: Int) {
        // For example with quizMinCount 5: a count of 3 hides the quiz button but keeps the search
        // and filter icons, and 0 hides all three.
        binding.btnStartQuiz.visibility = if (count >= quizMinCount) View.VISIBLE else View.GONE
        binding.collapseInnerTopBar.flEndIcon.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.collapseInnerTopBar.rlSearchIcon.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun setFilterIconActive(activeFilter: Boolean) {
        binding.collapseInnerTopBar.toggledEndIcon(activeFilter)
    }

    //Gösterilen kelime sayısını 0'dan itibaren animate ediyoruz.
    private fun animateReviewItemCount(itemCount: Int) {
        val currentItemCount = _binding?.incReview?.tvItemCount?.text

        // Skips the animation when the label already shows this count, so repeated updates with
        // the same size don't restart it from zero.
        if (currentItemCount == itemCount.toString())
            return

        val animator: ValueAnimator = ValueAnimator.ofInt(0, itemCount)
        with(animator) {
            // One minute divided by 120, that is 500 ms.
            duration = DateUtils.MINUTE_IN_MILLIS / 120
            addUpdateListener {
                // Uses the nullable binding so frames arriving after destroyView do nothing
                // instead of throwing.
                _binding?.incReview?.tvItemCount?.text = it.animatedValue.toString()
            }
            start()
        }
    }

    ////////// Listeners //////////
    override fun playCardSound(cardSound: String, audioListener: AudioHelper.AudioListener?) {
        for (listener in listeners) {
            listener.playSoundUrl(cardSound, audioListener)
        }
    }

    override fun toggleReviewFav(reviewDb: ReviewDb) {
        for (listener in listeners) {
            listener.onReviewToggleFavClicked(reviewDb)
        }
    }

    override fun enableFavToggle() {
        reviewPagerAdapter.enableToggleFav()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.flRevInfo -> {
                for (listener in listeners) {
                    listener.onReviewInfoClicked()
                }
            }
            R.id.btnStartQuiz -> {
                for (listener in listeners) {
                    listener.onStartQuizClicked()
                }
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
