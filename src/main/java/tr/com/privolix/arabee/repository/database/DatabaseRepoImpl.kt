/*
 * Gives the rest of the app one callback-based entry point to the local database, handing each
 * call to one of five lazily built sub-repositories for reviews, syllabus, assignments, podcasts
 * and motivations. Almost every public method starts a fresh coroutine on the IO dispatcher, runs
 * the sub-repository call, maps the entities to domain objects where a mapper is applied, and
 * passes the result to a DbRepoListener. The listener is therefore invoked from that background
 * coroutine, not from the caller's thread. Writes that touch reviews are started through
 * reviewsScope, which records the job in a companion field shared by all instances. Some review
 * reads call awaitReviewsJob first so they see the data from the latest such write.
 */
package tr.com.privolix.arabee.repository.database

import com.lanvovex.assetdownloader.Progress
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.privolix.arabee.database.room.AbbDatabase
import tr.com.privolix.arabee.domain.database.CourseDb
import tr.com.privolix.arabee.domain.database.LevelDb
import tr.com.privolix.arabee.domain.database.ReviewDb
import tr.com.privolix.arabee.domain.motivation.MotivationDb
import tr.com.privolix.arabee.domain.podcast.EpisodeItem
import tr.com.privolix.arabee.domain.podcast.EpisodeState
import tr.com.privolix.arabee.domain.podcast.EpisodesWithState
import tr.com.privolix.arabee.domain.podcast.PodcastEpisode
import tr.com.privolix.arabee.domain.podcast.PodcastRes
import tr.com.privolix.arabee.domain.podcast.PodcastSeries
import tr.com.privolix.arabee.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.domain.syllabus.assignment.Assignment
import tr.com.privolix.arabee.domain.syllabus.assignment.AssignmentRes
import tr.com.privolix.arabee.domain.syllabus.assignment.AssignmentType
import tr.com.privolix.arabee.domain.syllabus.common.AssignProgress
import tr.com.privolix.arabee.domain.syllabus.common.IndexedAssign
import tr.com.privolix.arabee.domain.syllabus.common.LessonProgress
import tr.com.privolix.arabee.domain.syllabus.common.LessonProgressNew
import tr.com.privolix.arabee.domain.syllabus.common.LessonTargets
import tr.com.privolix.arabee.domain.syllabus.common.LevelLessons
import tr.com.privolix.arabee.domain.syllabus.common.PlacementTestResult
import tr.com.privolix.arabee.domain.syllabus.common.TargetSyllabus
import tr.com.privolix.arabee.domain.syllabus.common.UserAllProgress
import tr.com.privolix.arabee.domain.syllabus.review.ReviewRes
import tr.com.privolix.arabee.domain.syllabus.reviseReview.ReviseReviewAnswer
import tr.com.privolix.arabee.enums.AssignmentTypesNew
import tr.com.privolix.arabee.model.common.MotivationType
import tr.com.privolix.arabee.model.review.ReviewFilterLevel
import tr.com.privolix.arabee.repository.mapper.assignLessonEntityListToDbDomain
import tr.com.privolix.arabee.repository.mapper.assignmentDtoListToDbDomain
import tr.com.privolix.arabee.repository.mapper.assignmentProgressDtoToDbDomain
import tr.com.privolix.arabee.repository.mapper.coursesEntityToDbDomain
import tr.com.privolix.arabee.repository.mapper.getInitialMotivations
import tr.com.privolix.arabee.repository.mapper.indexedAssignDtoListToDbDomain
import tr.com.privolix.arabee.repository.mapper.levelsEntityToDbDomain
import tr.com.privolix.arabee.repository.mapper.motivationsEntityListToDbDomain
import tr.com.privolix.arabee.repository.mapper.reviewsEntityToDbDomain
import tr.com.privolix.arabee.repository.mapper.toDbDomain
import tr.com.privolix.arabee.utilities.functions.getStartOfDayUnixTimeMillis
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper

/**
 * Implementation of [DatabaseRepo] that performs operations on the database.
 * All database operations are executed on the [Dispatchers.IO] dispatcher.
 *
 * @constructor Creates an implementation using the provided [AbbDatabase].
 */
class DatabaseRepoImpl @Inject constructor(
    private val database: AbbDatabase
) : DatabaseRepo {

    /**
     * Every coroutine in this class is started or switched onto this context, so database work
     * stays off the caller's thread.
     */
    private val dispatcher: CoroutineContext = Dispatchers.IO

    /**
     * The sub-repositories are built on first access and all share the one injected database; one
     * that is never used is never constructed.
     */
    internal val reviewsDbRepo: ReviewsDbRepo by lazy {
        ReviewsDbRepoImpl(database)
    }

    internal val syllabusDbRepo: SyllabusDbRepo by lazy {
        SyllabusDbRepoImpl(database)
    }

    internal val assignmentDbRepo: AssignmentDbRepo by lazy {
        AssignmentDbRepoImpl(database)
    }

    internal val podcastDbRepo: PodcastDbRepo by lazy {
        PodcastDbRepoImpl(database)
    }

    internal val motivationDbRepo: MotivationDbRepo by lazy {
        MotivationDbRepoImpl(database)
    }

    /**
     * Starts the given block with async in the receiver scope and stores the Deferred in the
     * shared companion field, so awaitReviewsJob can later wait for it. Only the most recently
     * started job is kept: a second call replaces the reference to the first, and reads then wait
     * only for the newer one. Used by saveReviews, savePresentReviews and updateReviewScores.
     */
    override fun CoroutineScope.reviewsScope(unit: suspend () -> Unit) {
        val job = async {
            unit()
        }
        reviewsFetchJob = job
        job.start()
    }

    /**
     * Waits for the pending reviews write, if any, then clears the shared reference. The job is
     * read once into a local so the await and the clear refer to the same Deferred even if another
     * write is started meanwhile.
     */
    override suspend fun awaitReviewsJob() {
        val job = reviewsFetchJob
        // A null job gives a no-op, because job?.await() does nothing on null. A job reported as
        // cancelled, which in kotlinx.coroutines also covers a job that failed, is not awaited, so
        // the reader goes on without an exception from await.
        if (job == null || job.isCancelled == false) {
            job?.await()
        }
        // Clears the field only if it still holds the job that was awaited; if a newer write was
        // stored during the await, that newer job stays for the next reader.
        if (reviewsFetchJob === job) reviewsFetchJob = null
    }

    /**
     * Reads the OLD_REVIEWS_CLEARED flag, default false, on the caller's thread before the
     * coroutine starts, then passes it to the sub-repository together with the same SharedPref.
     * Going through reviewsScope makes review reads wait for this save.
     */
    override fun saveReviews(reviews: List<ReviewRes>, sharedPref: SharedPref) {
        val oldReviewsCleared = sharedPref.getValue("OLD_REVIEWS_CLEARED", false)
        CoroutineScope(dispatcher).reviewsScope {
            reviewsDbRepo.saveReviewsInDb(oldReviewsCleared, sharedPref, reviews)
        }
    }

    /**
     * Also tracked through reviewsScope, so getReviewList, getReviewsWithLimit and getReviewsCount
     * wait for it to finish.
     */
    override fun savePresentReviews(reviews: List<ReviewRes>) {
        CoroutineScope(dispatcher).reviewsScope { reviewsDbRepo.savePresentReviews(reviews) }
    }

    /**
     * The only suspend operation besides awaitReviewsJob: it runs the delete in the caller's
     * coroutine and returns when it is done, and it does not wait for a pending reviews write.
     */
    override suspend fun deleteReviews() {
        withContext(dispatcher) {
            reviewsDbRepo.deleteReviews()
        }
    }

    /**
     * Waits for any tracked reviews write first, so the list includes rows saved by saveReviews,
     * savePresentReviews or updateReviewScores started before this call. The entities are then
     * mapped with reviewsEntityToDbDomain before the listener gets them.
     */
    override fun getReviewList(onCompleteListener: DbRepoListener<List<ReviewDb>?>) {
        CoroutineScope(dispatcher).launch {
            awaitReviewsJob()
            val reviewList = withContext(dispatcher) {
                reviewsDbRepo.fetchReviews()
            }
            onCompleteListener.onComplete(reviewsEntityToDbDomain(reviewList))
        }
    }

    /**
     * Same order as getReviewList, with the limit passed through to the query.
     */
    override fun getReviewsWithLimit(limit: Int, onCompleteListener: DbRepoListener<List<ReviewDb>?>) {
        CoroutineScope(dispatcher).launch {
            awaitReviewsJob()
            val reviewList = withContext(dispatcher) {
                reviewsDbRepo.fetchReviews(limit)
            }
            onCompleteListener.onComplete(reviewsEntityToDbDomain(reviewList))
        }
    }

    /**
     * Unlike the plain review reads, the favourite reads do not call awaitReviewsJob, so a reviews
     * write that is still running may not be reflected yet.
     */
    override fun getFavReviewList(onCompleteListener: DbRepoListener<List<ReviewDb>?>) {
        CoroutineScope(dispatcher).launch {
            val reviewList = withContext(dispatcher) {
                reviewsDbRepo.fetchFavReviews()
            }
            onCompleteListener.onComplete(reviewsEntityToDbDomain(reviewList))
        }
    }

    override fun getFavReviewsWithLimit(limit: Int, onCompleteListener: DbRepoListener<List<ReviewDb>?>) {
        CoroutineScope(dispatcher).launch {
            val reviewList = withContext(dispatcher) {
                reviewsDbRepo.fetchFavReviews(limit)
            }
            onCompleteListener.onComplete(reviewsEntityToDbDomain(reviewList))
        }
    }

    /**
     * The listener always gets true once toggleFavorite returns; no outcome from the
     * sub-repository is passed on.
     */
    override fun toggleReviewFavorite(review: ReviewDb, onCompleteListener: DbRepoListener<Boolean>) {
        CoroutineScope(dispatcher).launch {
            withContext(dispatcher) {
                reviewsDbRepo.toggleFavorite(review)
            }
            onCompleteListener.onComplete(true)
        }
    }

    /**
     * Saves the syllabus through the syllabus sub-repository with the given SharedPref and then
     * always reports true to the listener.
     */
    override fun saveSyllabusNew(
        syllabusRes: SyllabusRes,
        sharedPref: SharedPref,
        onCompleteListener: DbRepoListener<Boolean>
    ) {
        CoroutineScope(dispatcher).launch {
            withContext(dispatcher) {
                syllabusDbRepo.saveSyllabus(syllabusRes, sharedPref)
            }
            onCompleteListener.onComplete(true)
        }
    }

    /**
     * Fire-and-forget: no listener, so the caller cannot know when the count is stored.
     */
    override fun updateTargetQstCount(totalQstCount: Int, targetId: Long) {
        CoroutineScope(dispatcher).launch {
            syllabusDbRepo.updateTargetLessonQstCount(totalQstCount, targetId)
        }
    }

    /**
     * Same as updateTargetQstCount but for assignment targets, through the assignment
     * sub-repository.
     */
    override fun updateAssignTargetQstCount(totalQstCount: Int, targetId: Long) {
        CoroutineScope(dispatcher).launch {
            assignmentDbRepo.updateAssignTargetLessonQstCount(totalQstCount, targetId)
        }
    }

    /**
     * The listener receives null when the sub-repository finds no result; otherwise the entity is
     * mapped with toDbDomain.
     */
    override fun getPlacementTestNextTarget(
        targetId: Long,
        onCompleteListener: DbRepoListener<PlacementTestResult?>
    ) {
        CoroutineScope(dispatcher).launch {
            val placementTestResult = withContext(dispatcher) {
                syllabusDbRepo.fetchPlacementTestResult(targetId)
            }
            onCompleteListener.onComplete(placementTestResult?.toDbDomain())
        }
    }

    /**
     * Loads every level and maps the whole list with levelsEntityToDbDomain.
     */
    override fun getAllLevels(onCompleteListener: DbRepoListener<List<LevelDb>>) {
        CoroutineScope(dispatcher).launch {
            val levels = withContext(dispatcher) {
                syllabusDbRepo.fetchLevels()
            }
            onCompleteListener.onComplete(levelsEntityToDbDomain(levels))
        }
    }

    /**
     * Loads every course and maps the list with coursesEntityToDbDomain.
     */
    override fun getAllCourses(onCompleteListener: DbRepoListener<List<CourseDb>>) {
        CoroutineScope(dispatcher).launch {
            val courses = withContext(dispatcher) {
                syllabusDbRepo.fetchCourses()
            }
            onCompleteListener.onComplete(coursesEntityToDbDomain(courses))
        }
    }

    /**
     * A missing course reaches the listener as null.
     */
    override fun getCourseById(courseId: Long, onCompleteListener: DbRepoListener<CourseDb?>) {
        CoroutineScope(dispatcher).launch {
            val course = withContext(dispatcher) {
                syllabusDbRepo.fetchCourse(courseId)
            }
            onCompleteListener.onComplete(course?.toDbDomain())
        }
    }

    /**
     * The SharedPref is passed through to the sub-repository query; a null result stays null for
     * the listener.
     */
    override fun getLevelInfoWithLessons(
        levelId: Long,
        courseId: Long,
        sharedPref: SharedPref,
        onCompleteListener: DbRepoListener<LevelLessons?>
    ) {
        CoroutineScope(dispatcher).launch {
            val levelLesson = withContext(dispatcher) {
                syllabusDbRepo.fetchLevelLessons(levelId, courseId, sharedPref)
            }
            onCompleteListener.onComplete(levelLesson?.toDbDomain())
        }
    }

    /**
     * Loads the targets of one lesson; null when nothing is found.
     */
    override fun getLessonTargetsById(
        lessonId: Long,
        onCompleteListener: DbRepoListener<LessonTargets?>
    ) {
        CoroutineScope(dispatcher).launch {
            val lessonTargets = withContext(dispatcher) {
                syllabusDbRepo.fetchLessonTargets(lessonId)
            }
            onCompleteListener.onComplete(lessonTargets?.toDbDomain())
        }
    }

    /**
     * Loads one target's syllabus; null when nothing is found.
     */
    override fun getTargetSyllabusById(
        targetId: Long,
        onCompleteListener: DbRepoListener<TargetSyllabus?>
    ) {
        CoroutineScope(dispatcher).launch {
            val targetSyllabus = withContext(dispatcher) {
                syllabusDbRepo.fetchTargetSyllabus(targetId)
            }
            onCompleteListener.onComplete(targetSyllabus?.toDbDomain())
        }
    }

    /**
     * The Int returned by the sub-repository as lastScreenIndex is passed unchanged to the
     * listener; totalElapseTime is handed over as timeElapsed.
     */
    override fun updateTargetProgress(
        targetId: Long,
        lessonId: Long,
        levelId: Long,
        questionCount: Int,
        correctAns: Int,
        totalElapseTime: Int,
        onCompleteListener: DbRepoListener<Int>
    ) {
        CoroutineScope(dispatcher).launch {
            val lastScreenIndex = withContext(dispatcher) {
                syllabusDbRepo.updateTargetProgressInDb(
                    targetId = targetId,
                    lessonId = lessonId,
                    levelId = levelId,
                    questionCount = questionCount,
                    correctAns = correctAns,
                    timeElapsed = totalElapseTime
                )
            }
            onCompleteListener.onComplete(lastScreenIndex)
        }
    }

    /**
     * Assignment counterpart of getTargetSyllabusById; both the target and the assignment id go
     * into the lookup.
     */
    override fun getAssignTargetSyllabusById(
        targetId: Long,
        assignmentId: Long,
        onCompleteListener: DbRepoListener<TargetSyllabus?>
    ) {
        CoroutineScope(dispatcher).launch {
            val targetSyllabus = withContext(dispatcher) {
                assignmentDbRepo.fetchAssignTargetSyllabus(targetId, assignmentId)
            }
            onCompleteListener.onComplete(targetSyllabus?.toDbDomain())
        }
    }

    /**
     * Loads the lesson progress for one assignment and lesson; null when nothing is found.
     */
    override fun getAssignLessonProgress(
        assignId: Long,
        lessonId: Long,
        onCompleteListener: DbRepoListener<LessonProgress?>
    ) {
        CoroutineScope(dispatcher).launch {
            val lessonProgress = withContext(dispatcher) {
                assignmentDbRepo.fetchAssignLessonProgress(assignId, lessonId)
            }
            onCompleteListener.onComplete(lessonProgress?.toDbDomain())
        }
    }

    /**
     * The locale and helper are handed to the sub-repository unchanged; the listener always gets
     * true once the save returns.
     */
    override fun saveAssignments(
        assignmentRes: AssignmentRes,
        locale: Locale,
        assignmentHelper: AssignmentHelper,
        onCompleteListener: DbRepoListener<Boolean>
    ) {
        CoroutineScope(dispatcher).launch {
            withContext(dispatcher) {
                assignmentDbRepo.saveAssignments(assignmentRes, locale, assignmentHelper)
            }
            onCompleteListener.onComplete(true)
        }
    }

    /**
     * Assignment counterpart of updateTargetProgress, returning the sub-repository's
     * lastScreenIndex to the listener.
     */
    override fun updateAssignTargetProgress(
        assignmentId: Long,
        targetId: Long,
        lessonId: Long,
        questionCount: Int,
        correctAns: Int,
        totalElapseTime: Int,
        onCompleteListener: DbRepoListener<Int>
    ) {
        CoroutineScope(dispatcher).launch {
            val lastScreenIndex = withContext(dispatcher) {
                assignmentDbRepo.updateAssignTargetProgressInDb(
                    assignmentId = assignmentId,
                    targetId = targetId,
                    lessonId = lessonId,
                    questionCount = questionCount,
                    correctAns = correctAns,
                    timeElapsed = totalElapseTime
                )
            }
            onCompleteListener.onComplete(lastScreenIndex)
        }
    }

    /**
     * isDoneList selects which indexed list the sub-repository returns, which is then mapped with
     * indexedAssignDtoListToDbDomain.
     */
    override fun getAssignmentData(
        isDoneList: Boolean,
        onCompleteListener: DbRepoListener<List<IndexedAssign>?>
    ) {
        CoroutineScope(dispatcher).launch {
            val assignmentData = withContext(dispatcher) {
                assignmentDbRepo.fetchIndexedList(isDoneList)
            }
            onCompleteListener.onComplete(assignmentData.indexedAssignDtoListToDbDomain())
        }
    }

    /**
     * Loads the assignments of the given type and maps them with assignmentDtoListToDbDomain
     * before returning.
     */
    override fun getAssignmentDataNew(
        type: AssignmentTypesNew,
        onCompleteListener: DbRepoListener<List<Assignment>>
    ) {
        CoroutineScope(dispatcher).launch {
            val list = withContext(dispatcher) {
                assignmentDbRepo.fetchAssignmentsNew(type)
            }
            onCompleteListener.onComplete(list.assignmentDtoListToDbDomain())
        }
    }

    /**
     * Loads the lessons of one assignment and maps them with assignLessonEntityListToDbDomain.
     */
    override fun getAssignmentLessons(
        assignId: Long,
        onCompleteListener: DbRepoListener<List<LessonProgressNew>>
    ) {
        CoroutineScope(dispatcher).launch {
            val list = withContext(dispatcher) {
                assignmentDbRepo.fetchAssignmentLessons(assignId)
            }
            onCompleteListener.onComplete(list.assignLessonEntityListToDbDomain())
        }
    }

    /**
     * Looks up progress by both assignment and class id; null when nothing is found.
     */
    override fun getAssignmentProgress(
        assignId: Long,
        classId: Long,
        onCompleteListener: DbRepoListener<AssignProgress?>
    ) {
        CoroutineScope(dispatcher).launch {
            val assignmentProgress = withContext(dispatcher) {
                assignmentDbRepo.fetchAssignmentProgress(assignId, classId)
            }
            onCompleteListener.onComplete(assignmentProgress?.toDbDomain())
        }
    }

    /**
     * Returns the same AssignProgress type as getAssignmentProgress, looked up by assignment id
     * alone.
     */
    override fun getAssignStatsById(assignId: Long, onCompleteListener: DbRepoListener<AssignProgress?>) {
        CoroutineScope(dispatcher).launch {
            val assignmentProgress = withContext(dispatcher) {
                assignmentDbRepo.fetchAssignStats(assignId)
            }
            onCompleteListener.onComplete(assignmentProgress?.toDbDomain())
        }
    }

    /**
     * Fire-and-forget: the four deletes run one after another in a single coroutine in this order,
     * and podcast data is not among them. It does not wait for a pending reviews write.
     */
    override fun deleteAllData() {
        CoroutineScope(dispatcher).launch {
            reviewsDbRepo.deleteReviews()
            syllabusDbRepo.deleteDbData()
            assignmentDbRepo.deleteAssignmentData()
            motivationDbRepo.deleteAllMotivations()
        }
    }

    /**
     * Stores the podcast response and then always reports true.
     */
    override fun savePodcastData(
        podcastRes: PodcastRes,
        onCompleteListener: DbRepoListener<Boolean>
    ) {
        CoroutineScope(dispatcher).launch {
            withContext(dispatcher) {
                podcastDbRepo.savePodcast(podcastRes)
            }
            onCompleteListener.onComplete(true)
        }
    }

    /**
     * The podcast sub-repository already returns domain objects, so the podcast reads apply no
     * mapper.
     */
    override fun getPodcastSeries(onCompleteListener: DbRepoListener<List<PodcastSeries>>) {
        CoroutineScope(dispatcher).launch {
            val list = withContext(dispatcher) {
                podcastDbRepo.fetchPodcastSeries()
            }
            onCompleteListener.onComplete(list)
        }
    }

    /**
     * Builds, for each episode, a download state keyed by its position in the returned list, and
     * hands the list and that map to the listener together.
     */
    override fun getPodcastEpisodeBySeriesId(
        seriesId: Long,
        onCompleteListener: DbRepoListener<EpisodesWithState>
    ) {
        CoroutineScope(dispatcher).launch {
            val list = withContext(dispatcher) {
                podcastDbRepo.fetchEpisodes(seriesId)
            }
            val map = mutableMapOf<Int, EpisodeItem>()
            list.forEachIndexed { i, episode ->
                val state = if (episode.oldVersion != episode.version) {
                    EpisodeState.NEED_DOWNLOAD
                } else {
                    EpisodeState.DOWNLOADED
                }
                // Every item starts with a Progress of zero files and zero size.
                val item = EpisodeItem(
                    isDownloading = state,
                    progreeses = Progress(
                        totalFile = 0L,
                        totalSize = 0L,
                    )
                )
                // Keys are list indices 0 to n-1, so the map only lines up with the list passed
                // beside it.
                map[i] = item
            }
            onCompleteListener.onComplete(EpisodesWithState(list, map))
        }
    }

    /**
     * Loads one episode; null when nothing is found.
     */
    override fun getPodcastEpisodeByEpisodeId(
        episodeId: Long,
        onCompleteListener: DbRepoListener<PodcastEpisode?>
    ) {
        CoroutineScope(dispatcher).launch {
            val episode = withContext(dispatcher) {
                podcastDbRepo.fetchEpisode(episodeId)
            }
            onCompleteListener.onComplete(episode)
        }
    }

    /**
     * Records a downloaded episode with its file size and file name, then always reports true.
     */
    override fun saveDownloadedEpisode(
        episode: PodcastEpisode,
        fileSize: Long,
        fileName: String,
        onCompleteListener: DbRepoListener<Boolean>
    ) {
        CoroutineScope(dispatcher).launch {
            withContext(dispatcher) {
                podcastDbRepo.saveDownloadedEpisodeInDb(episode, fileSize, fileName)
            }
            onCompleteListener.onComplete(true)
        }
    }

    /**
     * Loads one series' info; null when nothing is found.
     */
    override fun getPodcastSeriesInfo(
        seriesId: Long,
        onCompleteListener: DbRepoListener<PodcastSeries?>
    ) {
        CoroutineScope(dispatcher).launch {
            val series = withContext(dispatcher) {
                podcastDbRepo.fetchPodcastSeriesInfo(seriesId)
            }
            onCompleteListener.onComplete(series)
        }
    }

    /**
     * Loads the combined progress from the syllabus sub-repository and maps it; null stays null.
     */
    override fun getAllProgress(
        onCompleteListener: DbRepoListener<UserAllProgress?>
    ) {
        CoroutineScope(dispatcher).launch {
            val progress = withContext(dispatcher) {
                syllabusDbRepo.fetchAllProgress()
            }
            onCompleteListener.onComplete(progress?.toDbDomain())
        }
    }

    /**
     * Loads the targets of one lesson within one assignment; null when nothing is found.
     */
    override fun getAssignmentLessonTargets(
        assignId: Long,
        lessonId: Long,
        onCompleteListener: DbRepoListener<LessonTargets?>
    ) {
        CoroutineScope(dispatcher).launch {
            val targets = withContext(dispatcher) {
                assignmentDbRepo.fetchAssignmentTargets(assignId, lessonId)
            }
            onCompleteListener.onComplete(targets?.toDbDomain())
        }
    }

    /**
     * Loads the assignment types and maps them with assignmentProgressDtoToDbDomain.
     */
    override fun getAssignmentTypes(onCompleteListener: DbRepoListener<List<AssignmentType>?>) {
        CoroutineScope(dispatcher).launch {
            val list = withContext(dispatcher) {
                assignmentDbRepo.fetchAssignmentTypes()
            }
            onCompleteListener.onComplete(list.assignmentProgressDtoToDbDomain())
        }
    }

    /**
     * Makes sure every initial motivation exists in the database, then returns those not already
     * marked for today, with review-type entries carrying the current review count.
     */
    override fun getAllMotivations(onCompleteListener: DbRepoListener<List<MotivationDb>?>) {
        CoroutineScope(dispatcher).launch {
            // Does not wait for a pending reviews write, so the count can miss rows still being
            // saved; a null count becomes 0.
            val reviewCount = withContext(dispatcher) {
                reviewsDbRepo.fetchReviewsCount()
            } ?: 0
            val motivations = withContext(dispatcher) {
                motivationDbRepo.fetchMotivations()
            }
            var motivationList = motivations.motivationsEntityListToDbDomain()
            val initialMotivations = getInitialMotivations()
            // Matches by id only. For example, if the initial ids are 1, 2 and 3 and the stored
            // ids are 1 and 3, only id 2 is inserted.
            val missingInitialMotivations = initialMotivations.filter { initial ->
                motivationList.any { it.id == initial.id }.not()
            }
            if (missingInitialMotivations.isNotEmpty()) {
                withContext(dispatcher) {
                    motivationDbRepo.insertMissingMotivations(missingInitialMotivations)
                }
                // The list is fetched again after the insert so the returned entries come from the
                // database, not from the initial objects.
                motivationList = withContext(dispatcher) {
                    motivationDbRepo.fetchUpdatedMotivations()
                }.motivationsEntityListToDbDomain()
            }
            val list = mutableListOf<MotivationDb>()
            // The start-of-day value is taken once, so every entry is compared against the same
            // moment.
            val startOfToday = getStartOfDayUnixTimeMillis()
            motivationList.forEach {
                // An entry whose lastSeen equals today's start-of-day value is left out; any other
                // value, earlier or later, keeps it.
                if (it.lastSeen != startOfToday) {
                    (it.type as? MotivationType.Review)?.reviewCount = reviewCount
                    // Only Review-typed entries get the count written into their type; other types
                    // are added as they are.
                    list.add(it)
                }
            }
            onCompleteListener.onComplete(list)
        }
    }

    /**
     * Fire-and-forget: stores the lastSeen value for one motivation, with no listener.
     */
    override fun updateMotivation(motivationId: Long, lastSeen: Long) {
        CoroutineScope(dispatcher).launch {
            withContext(dispatcher) {
                motivationDbRepo.updateMotivationInDb(motivationId, lastSeen)
            }
        }
    }

    /**
     * Runs through reviewsScope so later review reads wait for the scores; the listener is handed
     * to the sub-repository and is not called here.
     */
    override fun updateReviewScores(answers: List<ReviseReviewAnswer?>, onCompleteListener: DbRepoListener<Boolean>?) {
        CoroutineScope(dispatcher).reviewsScope {
            reviewsDbRepo.updateReviewScoresInDb(answers, onCompleteListener)
        }
    }

    /**
     * The map's keys are the level ids to load, and its values become each level's revisionCount.
     */
    override fun getLevelsByIds(
        levels: HashMap<Long, Int>,
        onCompleteListener: DbRepoListener<List<ReviewFilterLevel>>
    ) {
        CoroutineScope(dispatcher).launch {
            val dbLevels = withContext(dispatcher) {
                syllabusDbRepo.fetchDbLevels(levels)
            }
            // A level whose id has no entry gets 0; for example levels {5 to 12} gives level 5 a
            // revisionCount of 12.
            val dbDomainLevels = levelsEntityToDbDomain(dbLevels).map {
                ReviewFilterLevel(
                    id = it.id,
                    title = it.title,
                    revisionCount = levels[it.id] ?: 0
                )
            }
            onCompleteListener.onComplete(dbDomainLevels)
        }
    }

    /**
     * Waits for any tracked reviews write before counting, and turns a null count into 0.
     */
    override fun getReviewsCount(onCompleteListener: DbRepoListener<Int>) {
        CoroutineScope(dispatcher).launch {
            awaitReviewsJob()
            val reviewsCount = withContext(dispatcher) {
                reviewsDbRepo.fetchReviewsCount()
            }
            onCompleteListener.onComplete(reviewsCount ?: 0)
        }
    }

    companion object {
        // Shared by all instances so that reads can wait for a pending reviews write.
        private var reviewsFetchJob: Deferred<Unit>? = null
    }

}
