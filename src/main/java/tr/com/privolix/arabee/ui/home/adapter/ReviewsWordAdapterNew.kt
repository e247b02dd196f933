/*
 * Lists review words as cards, or a single placeholder row when a favorites list is empty, and can
 * narrow the list with a text filter. The backing list reviews holds every word, while
 * filteredReviews is what card rows read; updateReviews fills both, but the filter replaces only
 * filteredReviews. Tapping a card asks the listener to play the word's sound, and the audio
 * callbacks are reflected on the card. Tapping the favorite icon flips the flag, shows a spinner
 * and asks the listener to persist the change. Only one favorite toggle may be pending, and
 * further taps are ignored until enableToggleFav is called.
 */
package tr.com.privolix.arabee.ui.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ListItemReviewEmptyBinding
import tr.com.privolix.arabee.databinding.ListItemReviewWordNewBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewScore
import tr.com.privolix.arabee.utilities.audio.AudioHelper
import tr.com.privolix.arabee.utilities.functions.cleanText

class ReviewsWordAdapterNew(
    private val reviews: ArrayList<ReviewDb>,
    private val isSearch: Boolean = false,
    private var isFavorite: Boolean = false,
    private val listener: ReviewPagerAdapterNew.ReviewPagerListenerNew? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Card holders read their rows from this list by adapter position in bindWord and isBoundTo.
     * Outside search mode it must hold the same items as reviews, because the item count comes
     * from reviews.
     */
    var filteredReviews = arrayListOf<ReviewDb>()
    private val typeCard = 1
    private val typeEmptyFavoriteList = 2

    /**
     * Position of the card whose favorite change is waiting on the listener, or -1 when none is.
     * While it is set, that card shows a spinner and all favorite taps are ignored.
     */
    private var toggledFavIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            typeCard -> {
                val binding = ListItemReviewWordNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReviewWordHolder(binding)
            }
            typeEmptyFavoriteList -> {
                val binding = ListItemReviewEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReviewEmptyFavoriteHolder(binding)
            }
            else -> {
                // Any other view type falls back to a word card.
                val binding = ListItemReviewWordNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReviewWordHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        // Search mode counts filtered rows. A favorites adapter with no reviews reports one row
        // for the placeholder, so an empty favorites list gives 1 and an empty all-words list
        // gives 0.
        return if (isSearch) {
            filteredReviews.size
        } else if (isFavorite && reviews.isEmpty()) {
            1
        } else reviews.size

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            typeCard -> {
                (holder as ReviewWordHolder).bindWord(position)
            }

            typeEmptyFavoriteList -> {
                (holder as ReviewEmptyFavoriteHolder).bind()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // When a favorites adapter has no reviews, every position gets the placeholder type; in
        // all other cases rows are cards.
        return if (isFavorite && reviews.isEmpty()) {
            typeEmptyFavoriteList
        } else
            typeCard
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter worker thread. A null or empty constraint returns a copy of every
             * review. Otherwise the query and each review's text and translation all go through
             * cleanText and are matched case-insensitively, keeping a review if either field
             * contains the query. For example, the query "book" keeps a review whose translation
             * is "Book" even if its text does not match.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint?.toString() ?: ""
                val result = if (charString.isEmpty()) ArrayList(reviews) else {
                    val filteredList = mutableListOf<ReviewDb>()
                    val filterPattern = charString.cleanText()
                    filteredList.addAll(reviews.filter { db ->
                        db.text.cleanText().contains(filterPattern, true) or
                                db.translation.cleanText().contains(filterPattern, true)
                    })
                    ArrayList(filteredList)
                }
                return FilterResults().apply { values = result }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the main thread. Missing results become an empty list, and then every
                // row is rebound.
                filteredReviews = if (results?.values == null) arrayListOf() else results.values as ArrayList<ReviewDb>
                updateDataSet()
            }
        }
    }

    inner class ReviewWordHolder(private val binding: ListItemReviewWordNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindWord(position: Int) {
            // Reads from filteredReviews rather than reviews, so position must be valid for the
            // filtered list.
            val review = filteredReviews[position]
            // set fav icon
            setFavIcon(position, review.isFavorite)
            // set score
            setScore(review.score)
            // set word
            binding.tvWordText.text = review.text
            // set translation
            if (review.translation.isNotEmpty()) {
                binding.tvWordTranslation.visibility = View.VISIBLE
                binding.tvWordTranslation.text = review.translation
            } else {
                // GONE rather than INVISIBLE, so the card collapses when there is no translation.
                binding.tvWordTranslation.visibility = View.GONE
            }

            // The audio callbacks set isSelected, so a recycled holder that rebinds a word which
            // is still playing shows the playing state.
            if (review.isSelected) {
                activateCard()
            } else deactivateCard()

            // Listeners are cleared when there is no sound because holders are recycled and would
            // otherwise keep the previous word's click handler.
            if (review.sound.isNotEmpty()) {
                binding.llWordCard.setOnClickListener { cardClickListener(review) }
                binding.ivWordSound.setOnClickListener { cardClickListener(review) }

            } else {
                binding.llWordCard.setOnClickListener(null)
                binding.ivWordSound.setOnClickListener(null)
            }

            // Position is captured at bind time. The tap flips the flag locally before calling the
            // listener, and setFavIcon then shows the spinner because the index now matches
            // toggledFavIndex; enableToggleFav must be called to release the lock and restore the
            // icon.
            binding.ivWordFavorite.setOnClickListener {
                if (toggledFavIndex == -1) {
                    toggledFavIndex = position
                    review.isFavorite = !review.isFavorite
                    setFavIcon(position, review.isFavorite)
                    listener?.toggleReviewFav(review)
                }
            }
        }

        /**
         * The sound area has three states: loading shows only the progress bar, activate shows the
         * playing animation and deactivate shows the idle sound icon. isInvisible keeps each
         * view's layout space.
         */
        internal fun loadingCardSound() {
            binding.ivWordSoundLottie.pauseAnimation()
            binding.ivWordSoundLottie.isInvisible = true
            binding.pbLoading.visibility = View.VISIBLE
            binding.ivWordSound.isInvisible = true
        }

        fun activateCard() {
            binding.ivWordSoundLottie.playAnimation()
            binding.ivWordSoundLottie.visibility = View.VISIBLE
            binding.pbLoading.visibility = View.INVISIBLE
            binding.ivWordSound.isInvisible = true
        }

        fun deactivateCard() {
            binding.ivWordSoundLottie.pauseAnimation()
            binding.ivWordSoundLottie.isInvisible = true
            binding.pbLoading.visibility = View.INVISIBLE
            binding.ivWordSound.visibility = View.VISIBLE
        }

        /**
         * The callbacks can arrive after this holder has been recycled for another word. The
         * word's isSelected is updated in every case, but the views change only while the holder
         * still shows the same word; onAudioPrepare changes only views.
         */
        private fun cardClickListener(review: ReviewDb) {
            listener?.playCardSound(review.sound, object : AudioHelper.AudioListener {
                override fun onAudioPrepare() {
                    if (isBoundTo(review)) loadingCardSound()
                }

                override fun onAudioStarted() {
                    review.isSelected = true
                    if (isBoundTo(review)) activateCard()
                }

                override fun onAudioCompleted() {
                    review.isSelected = false
                    if (isBoundTo(review)) deactivateCard()
                }
            })
        }

        /**
         * Compares by identity with the item at the holder's current position. getOrNull yields
         * null for an out-of-range or NO_POSITION index, which gives false.
         */
        private fun isBoundTo(review: ReviewDb): Boolean =
            filteredReviews.getOrNull(adapterPosition) === review

        /**
         * The card matching toggledFavIndex shows a progress spinner in place of the favorite
         * icon; every other card shows the saved or not-saved icon.
         */
        private fun setFavIcon(index: Int, isFavorite: Boolean) {
            if (index == toggledFavIndex) {
                binding.pbLoadingFav.isVisible = true
                binding.ivWordFavorite.isVisible = false
            } else {
                binding.pbLoadingFav.isVisible = false
                binding.ivWordFavorite.isVisible = true
                val resId =
                    if (isFavorite) R.drawable.ic_word_saved else R.drawable.ic_word_not_saved
                binding.ivWordFavorite.setImageResource(resId)
            }
        }

        private fun setScore(score: ReviewScore) {

            when (score) {
                ReviewScore.NEW -> {
                    binding.ivScore.setImageResource(R.drawable.review_new)
                    binding.tvScore.text = binding.root.context.getString(R.string.review_score_new)
                    binding.tvScore.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.pearsonTextColor
                        )
                    )
                }

                // Both learning levels share the same icon, label and color.
                ReviewScore.LEARNING_01, ReviewScore.LEARNING_02 -> {
                    binding.ivScore.setImageResource(R.drawable.review_still)
                    binding.tvScore.text =
                        binding.root.context.getString(R.string.review_score_still)
                    binding.tvScore.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.additional_orange
                        )
                    )
                }

                ReviewScore.MASTERED -> {
                    binding.ivScore.setImageResource(R.drawable.review_mastered)
                    binding.tvScore.text =
                        binding.root.context.getString(R.string.review_score_mastered)
                    binding.tvScore.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.progressColor2
                        )
                    )
                }
            }
        }
    }

    inner class ReviewEmptyFavoriteHolder(private val binding: ListItemReviewEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.tvEmpty.text = binding.root.context.getText(R.string.you_have_no_favorite_words)
        }
    }

    fun updateReviews(newReviews: List<ReviewDb>) {
        // Both lists are cleared and refilled with the same items. This keeps card rows and the
        // item count in agreement and discards any earlier filter result.
        reviews.clear()
        filteredReviews.clear()

        filteredReviews.addAll(newReviews)
        reviews.addAll(newReviews)

        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDataSet() {
        notifyDataSetChanged()
    }

    fun enableToggleFav() {
        // Releases the favorite-toggle lock and rebinds every row, so the card that showed a
        // spinner now shows the icon for the review's current isFavorite.
        toggledFavIndex = -1
        notifyDataSetChanged()
    }
}
