/*
 * Supplies exactly two pages, each holding a vertical list of review words: page 0 shows all
 * reviews and page 1 shows favorite reviews. Both child adapters are created once with the same
 * listener. They are reattached to whichever page holder is bound, so the update methods feed them
 * directly whether or not the page views exist yet.
 */
package tr.com.privolix.arabee.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.databinding.ReviewPagerItemBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewDb
import tr.com.privolix.arabee.utilities.audio.AudioHelper

class ReviewPagerAdapterNew(listener: ReviewPagerListenerNew? = null) : RecyclerView.Adapter<ReviewPagerAdapterNew.ReviewPagerHolderNew>() {
    /**
     * The child adapters outlive the page holders, so their data persists when a page is rebound.
     */
    private val allTypeAdapter = ReviewsWordAdapterNew(arrayListOf(), listener = listener)
    private val favoriteTypeAdapter = ReviewsWordAdapterNew(arrayListOf(), isFavorite = true, listener = listener)

    /**
     * Each holds the manager most recently created in bindPage and is replaced on every bind.
     */
    private var allTypeLlManager: LinearLayoutManager? = null
    private var favoriteTypeLlManager: LinearLayoutManager? = null

    // interface
    interface ReviewPagerListenerNew {
        fun toggleReviewFav(reviewDb: ReviewDb)
        fun playCardSound(cardSound: String, audioListener: AudioHelper.AudioListener?)
    }

    /**
     * The page count is fixed, and bindPage handles only positions 0 and 1.
     */
    override fun getItemCount() = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewPagerHolderNew {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ReviewPagerItemBinding.inflate(inflater, parent, false)
        return ReviewPagerHolderNew(binding)
    }

    override fun onBindViewHolder(holder: ReviewPagerHolderNew, position: Int) {
        holder.bindPage(position)
    }

    fun updateReviews(newReviews: List<ReviewDb>) {
        allTypeAdapter.updateReviews(newReviews)
    }

    fun updateFavoriteReviews(newReviews: List<ReviewDb>) {
        favoriteTypeAdapter.updateReviews(newReviews)
    }

    /**
     * Releases the pending favorite-toggle lock in both lists, so both show their favorite icons
     * again and accept taps.
     */
    fun enableToggleFav() {
        allTypeAdapter.enableToggleFav()
        favoriteTypeAdapter.enableToggleFav()
    }

    inner class ReviewPagerHolderNew(val binding: ReviewPagerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Attaches the shared adapter for the page and a newly created vertical
         * LinearLayoutManager on each bind; any other position leaves the list untouched.
         */
        fun bindPage(position: Int) {
            when (position) {
                0 -> {
                    binding.rvWords.adapter = allTypeAdapter
                    allTypeLlManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                    binding.rvWords.layoutManager = allTypeLlManager
                }
                1 -> {
                    binding.rvWords.adapter = favoriteTypeAdapter
                    favoriteTypeLlManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                    binding.rvWords.layoutManager = favoriteTypeLlManager
                }
            }
        }
    }

    /**
     * These values match the page positions used in bindPage.
     */
    companion object {
        const val TYPE_ALL = 0
        const val TYPE_FAVORITE = 1
    }
}
