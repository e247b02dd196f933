/*
 * Holds the home screen's review lists, filter options and quiz settings as StateFlows, which the
 * UI observes as LiveData. Construction starts loads of all reviews and of favourite reviews in
 * the supplied coroutine scope. An initial load builds level and score filter options and
 * publishes the list unfiltered. A later reload reapplies the checked states kept in
 * _reviewsLevels and _scoreTypes. filterReviews filters the last loaded full list,
 * setReviewsQuizData derives quiz bounds from stored props and the loaded count, and
 * toggleReviewFav writes to the database and then reloads both lists.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewFilterLevel
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewFilterScore
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewsQuizData
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.model.datastore.StoredReviewQuizProps
import tr.com.privolix.arabee.utilities.NullableMutableStateFlow
import kotlin.math.max
import kotlin.math.min

class ReviewsManagerImpl(
    private val coroutineScope: CoroutineScope,
    private val databaseRepo: DatabaseRepo,
    private val dataStoreManager: DataStoreManager
) : ReviewsManager {
    /**
     * Last full list loaded from the database; filterReviews works on this list rather than on a
     * fresh query, so it sees only the most recent load.
     */
    private val _initReviews: MutableStateFlow<List<ReviewDb>> =
        MutableStateFlow(emptyList())
    override val allReviews: LiveData<List<ReviewDb>> =
        _initReviews.asLiveData()

    private val _filteredReviews: MutableStateFlow<List<ReviewDb>> =
        MutableStateFlow(emptyList())
    override val filteredReviews: LiveData<List<ReviewDb>> =
        _filteredReviews.asLiveData()

    private val _filteredFavReviews: MutableStateFlow<List<ReviewDb>> =
        MutableStateFlow(emptyList())
    override val filteredFavReviews: LiveData<List<ReviewDb>> =
        _filteredFavReviews.asLiveData()

    /**
     * Starts at 5 and changes only through updateQuestionCount; the stored count is not read back
     * into it here.
     */
    private val _questionCount: MutableStateFlow<Int> =
        MutableStateFlow(5)
    override val questionCount: LiveData<Int> =
        _questionCount.asLiveData()

    private val _reviewsQuizData = NullableMutableStateFlow<ReviewsQuizData>()
    override val reviewsQuizData: LiveData<ReviewsQuizData?> = _reviewsQuizData.asLiveData()

    private val _reviewsLevels: MutableStateFlow<List<ReviewFilterLevel>> =
        MutableStateFlow(emptyList())
    override val reviewsLevels: LiveData<List<ReviewFilterLevel>> =
        _reviewsLevels.asLiveData()

    private val _scoreTypes: MutableStateFlow<List<ReviewFilterScore>> =
        MutableStateFlow(emptyList())
    override val scoreTypes: LiveData<List<ReviewFilterScore>> =
        _scoreTypes.asLiveData()

    /**
     * Null until the first initial load completes, false after it, and true when filterReviews
     * leaves out at least one review.
     */
    private val _activeFilter = NullableMutableStateFlow<Boolean>()
    override val activeFilter: LiveData<Boolean?> =
        _activeFilter.asLiveData()

    /**
     * Size of the last loaded list, used to cap quiz question counts; if setReviewsQuizData runs
     * before the first load finishes, it uses 100.
     */
    private var userReviewCount = 100

    init {
        SentryLogcatAdapter.e("here", "ReviewsManagerImpl")
        getReviewsFromDb()
        getFavoriteReviewsFromDb()
    }

    override val reviewQuizProps: StoredReviewQuizProps get() = dataStoreManager.reviewQuizProps

    private fun getReviewsFreeCardCount() = dataStoreManager.reviewFreeCardCount

    /**
     * Runs asynchronously. With initCall true, filter options are rebuilt and filtering is reset;
     * with false, the current checked filter state is reapplied to the fresh list.
     */
    override fun getReviewsFromDb(initCall: Boolean) {
        coroutineScope.launch {
            // Non-premium users only get a limited number of review cards
            val reviewList = if (!dataStoreManager.storedUser.isPremium) {
                databaseRepo.getReviewsWithLimit(getReviewsFreeCardCount())
            } else {
                databaseRepo.getReviewList()
            }
            userReviewCount = reviewList.size

            if (initCall) {
                assignRevFilterKeys(reviewList) { assignReviewFilterLevels, assignScoreFilterList ->
                    initFilterReviews(reviewList, assignReviewFilterLevels, assignScoreFilterList)
                }
            } else {
                filterUpdatedReviews(reviewList)
            }
        }
    }

    /**
     * Counts reviews per level id and per score bucket, then resolves the level ids through the
     * repository in a new coroutine, so onAssignComplete runs after this returns unless the list
     * is empty.
     */
    private fun assignRevFilterKeys(
        revs: List<ReviewDb>, onAssignComplete: (
            List<ReviewFilterLevel>,
            List<ReviewFilterScore>
        ) -> Unit
    ) {
        val assignScoreFilterList: List<ReviewFilterScore> =
            listOf(
                ReviewFilterScore.New(),
                ReviewFilterScore.StillLearning(),
                ReviewFilterScore.Mastered()
            )
        // With no reviews there is no level lookup: the callback runs at once with no levels and
        // the three score types at their initial counts.
        if (revs.isEmpty()) {
            onAssignComplete(emptyList(), assignScoreFilterList)
            return
        }
        val assignReviewFilterLevels = HashMap<Long, Int>()
        // For example, reviews with level ids 3, 3 and 7 give the map {3=2, 7=1}.
        revs.forEach { review ->
            assignReviewFilterLevels[review.levelId] =
                (assignReviewFilterLevels[review.levelId] ?: 0) + 1

            // A review counts toward the first score type whose intTypes contains its score; a
            // score matched by none is not counted.
            assignScoreFilterList.firstOrNull { scoreTypes ->
                scoreTypes.intTypes.contains(review.score.intValue)
            }?.let { it.reviewCounts++ }
        }
        coroutineScope.launch {
            val assignReviewFiltersTypes =
                databaseRepo.getLevelsByIds(assignReviewFilterLevels)
            onAssignComplete(
                assignReviewFiltersTypes,
                assignScoreFilterList
            )
        }
    }

    /**
     * For non-premium users, favourites are capped by the same free card count as the main list;
     * initCall decides whether the list is shown as is or filtered by the current checked states.
     */
    override fun getFavoriteReviewsFromDb(initCall: Boolean) {
        coroutineScope.launch {
            val favReviewList = if (!dataStoreManager.storedUser.isPremium) {
                databaseRepo.getFavReviewsWithLimit(getReviewsFreeCardCount())
            } else {
                databaseRepo.getFavReviewList()
            }

            if (initCall) {
                initFilterFavReviews(favReviewList)
            } else {
                filterUpdatedFavReviews(favReviewList)
            }
        }
    }

    /**
     * Example: with userReviewCount 12, max 20, min 5 and predefined 3, maxQuestionCount is 12 and
     * the current count is min(max(3,5),12)=5. With userReviewCount 2, both are 2, which is below
     * minQuizCount.
     */
    override fun setReviewsQuizData() {
        val reviewQuizProps = this.reviewQuizProps
        val maxQuizCount = reviewQuizProps.quizMaxCount
        val minQuizCount = reviewQuizProps.quizMinCount
        val predefinedQuestionCount = reviewQuizProps.reviewQuestionCount

        val maxQuestionCount = min(userReviewCount, maxQuizCount)
        var initialQuestionCount = max(predefinedQuestionCount, minQuizCount)
        initialQuestionCount = min(initialQuestionCount, userReviewCount)
        val currentQuestionCount = min(maxQuizCount, initialQuestionCount)

        _reviewsQuizData.value = ReviewsQuizData(
            oldQuestionCount = currentQuestionCount,
            minQuestionCount = minQuizCount,
            maxQuestionCount = maxQuestionCount,
            lastScore = reviewQuizProps.reviewLastScore,
            tureFalse = reviewQuizProps.reviewTrueFalse,
            multipleChoice = reviewQuizProps.reviewMultipleChoice,
            written = reviewQuizProps.reviewWritten
        )
    }

    /**
     * Both reloads wait for the database write and pass false, so the user's filter selection
     * survives the refresh; syncRequired is set only for offline toggles.
     */
    override fun toggleReviewFav(reviewDb: ReviewDb, isOffline: Boolean) {
        coroutineScope.launch {
            databaseRepo.toggleReviewFavorite(
                reviewDb,
                isOffline
            )

            if (isOffline) {
                dataStoreManager.syncRequired = true
            }

            getReviewsFromDb(false)
            getFavoriteReviewsFromDb(false)
        }
    }

    /**
     * Persists the count first and then publishes it to observers.
     */
    override fun updateQuestionCount(questionCount: Int) {
        dataStoreManager.setReviewQuestionCount(questionCount)
        _questionCount.value = questionCount
    }

    private fun initFilterReviews(
        reviewList: List<ReviewDb>,
        reviewFilterLevels: List<ReviewFilterLevel>,
        reviewFilterScores: List<ReviewFilterScore>
    ) {
        // Stores copies, so the caller's filter objects and the stored ones are separate
        // instances.
        _reviewsLevels.value = reviewFilterLevels.map { it.copy() }
        _scoreTypes.value = reviewFilterScores.map { it.copy() }
        _initReviews.value = reviewList
        _filteredReviews.value = reviewList
        _activeFilter.value = false
    }

    private fun initFilterFavReviews(reviewList: List<ReviewDb>) {
        _filteredFavReviews.value = reviewList
    }

    private fun filterUpdatedReviews(reviewList: List<ReviewDb>) {
        val filteredList = ArrayList<ReviewDb>()

        // A review whose level or score has no matching option passes through the ?: true default,
        // so only an option that exists and is unchecked can exclude a review.
        reviewList.forEach { reviewDb ->
            val levelMatch =
                _reviewsLevels.value.find { it.id == reviewDb.levelId }?.checked ?: true
            val typeMatch =
                _scoreTypes.value.find { it.intTypes.contains(reviewDb.score.intValue) }?.checked ?: true

            if (levelMatch && typeMatch) {
                filteredList.add(reviewDb)
            }
        }
        // Replacing the base list lets later filterReviews calls see the reloaded data;
        // activeFilter is left as it was.
        _initReviews.value = reviewList
        _filteredReviews.value = filteredList
    }

    /**
     * Applies the same level and score rules as filterUpdatedReviews and additionally requires
     * isFavorite.
     */
    private fun filterUpdatedFavReviews(reviewList: List<ReviewDb>) {
        val filteredList = ArrayList<ReviewDb>()

        reviewList.forEach { reviewDb ->
            val levelMatch = _reviewsLevels.value.find {
                it.id == reviewDb.levelId
            }?.checked ?: true
            val typeMatch = _scoreTypes.value.find {
                it.intTypes.contains(reviewDb.score.intValue)
            }?.checked ?: true
            val favoriteMatch = reviewDb.isFavorite

            if (levelMatch && typeMatch && favoriteMatch) {
                filteredList.add(reviewDb)
            }
        }
        _filteredFavReviews.value = filteredList
    }

    /**
     * Favourites here come from _initReviews in the same pass, not from the favourite query, so
     * they include only reviews from the last main load that pass the filters and are marked
     * favourite.
     */
    override fun filterReviews(
        reviewFilterLevels: List<ReviewFilterLevel>,
        reviewFilterScores: List<ReviewFilterScore>
    ) {
        val filteredList = ArrayList<ReviewDb>()
        val filteredFavList = ArrayList<ReviewDb>()
        var showResetBtn = true
        _initReviews.value.forEach { reviewDb ->
            val levelMatch = reviewFilterLevels.find {
                it.id == reviewDb.levelId
            }?.checked ?: true
            val typeMatch = reviewFilterScores.find {
                it.intTypes.contains(reviewDb.score.intValue)
            }?.checked ?: true

            if (levelMatch && typeMatch) {
                filteredList.add(reviewDb)
                val favoriteMatch = reviewDb.isFavorite
                if (favoriteMatch) {
                    filteredFavList.add(reviewDb)
                }
            }
        }
        // Storing copies of the selection lets later reloads through filterUpdatedReviews and
        // filterUpdatedFavReviews reapply it.
        _reviewsLevels.value = reviewFilterLevels.map { it.copy() }
        _scoreTypes.value = reviewFilterScores.map { it.copy() }
        _filteredFavReviews.value = filteredFavList
        _filteredReviews.value = filteredList
        // filteredList is a subset of _initReviews, so equal sizes mean nothing was excluded. For
        // example, 10 loaded with 10 passing gives false, and 10 loaded with 4 passing gives true.
        if (_initReviews.value.size == filteredList.size) showResetBtn = false
        _activeFilter.value = showResetBtn
    }
}
