/*
 * Implements DatabaseRepo by handing each call to one of five area repositories (reviews,
 * syllabus, assignments, podcasts, motivations) and mapping their entities or DTOs to domain types
 * with the mapper functions. Review writes run as an async job stored in reviewsFetchJob, and the
 * full-list, limited-list and count reads await that job first so they see the written rows. The
 * few methods with their own logic unlock the level after a fully passed one, derive podcast
 * episode states from versions, add missing initial motivations and hide ones already seen that
 * day. deleteAllData and cleanDownloadedData clear several stores one after another.
 */
package tr.com.privolix.arabee.datamodule.reopository

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import tr.com.privolix.arabee.datamodule.database.AppDatabase
import tr.com.privolix.arabee.datamodule.database.DatabaseBuilder
import tr.com.privolix.arabee.datamodule.database.repository.AssignmentDbRepo
import tr.com.privolix.arabee.datamodule.database.repository.MotivationDbRepo
import tr.com.privolix.arabee.datamodule.database.repository.PodcastDbRepo
import tr.com.privolix.arabee.datamodule.database.repository.ReviewsDbRepo
import tr.com.privolix.arabee.datamodule.database.repository.SyllabusDbRepo
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationType
import tr.com.privolix.arabee.datamodule.domain.syllabus.CourseDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgress
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgressNew
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonTargets
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelLessons
import tr.com.privolix.arabee.datamodule.domain.syllabus.PlacementTestResult
import tr.com.privolix.arabee.datamodule.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetSyllabus
import tr.com.privolix.arabee.datamodule.domain.syllabus.UserAllProgress
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignProgress
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.Assignment
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentState
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentType
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.IndexedAssign
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.DownloadProgress
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetCompleteType
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UpdateTargetResult
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.EpisodeItem
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.EpisodeState
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.EpisodesWithState
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastEpisode
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastSeries
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewFilterLevel
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewAnswer
import tr.com.privolix.arabee.datamodule.mapper.assignLessonEntityListToDbDomain
import tr.com.privolix.arabee.datamodule.mapper.assignmentDtoListToDbDomain
import tr.com.privolix.arabee.datamodule.mapper.assignmentProgressDtoToDbDomain
import tr.com.privolix.arabee.datamodule.mapper.coursesEntityToDbDomain
import tr.com.privolix.arabee.datamodule.mapper.getInitialMotivations
import tr.com.privolix.arabee.datamodule.mapper.indexedAssignDtoListToDbDomain
import tr.com.privolix.arabee.datamodule.mapper.levelsEntityToDbDomain
import tr.com.privolix.arabee.datamodule.mapper.motivationsEntityListToDbDomain
import tr.com.privolix.arabee.datamodule.mapper.reviewsEntityToDbDomain
import tr.com.privolix.arabee.datamodule.mapper.toDbDomain

class DatabaseRepoImpl @Inject constructor(
    private val dbBuilder: DatabaseBuilder,
) : DatabaseRepo {
    /**
     * Most recent review write started by fetchReviewsInBackground. Only one job is tracked:
     * starting a new write replaces the reference, so readers then wait only for the newest one.
     * It is null when no write has been tracked or after a reader has awaited and cleared it.
     */
    private var reviewsFetchJob: Deferred<Unit>? = null

    /**
     * Reads dbBuilder.database on every access. The lazy repositories below read it only once, on
     * their first use, and keep that instance.
     */
    private val database: AppDatabase
        get() = dbBuilder.database

    /**
     * Each area repository is built on first use and reused for the life of this object. This one
     * is internal rather than private, unlike the other four.
     */
    internal val reviewsDbRepo: ReviewsDbRepo by lazy { ReviewsDbRepo(database) }

    private val syllabusDbRepo: SyllabusDbRepo by lazy { SyllabusDbRepo(database) }

    private val assignmentDbRepo: AssignmentDbRepo by lazy { AssignmentDbRepo(database) }

    private val podcastDbRepo: PodcastDbRepo by lazy { PodcastDbRepo(database) }

    private val motivationDbRepo: MotivationDbRepo by lazy { MotivationDbRepo(database) }

    /**
     * Runs block as an async child of the caller's scope and records the Deferred, so other
     * coroutines reading reviews can wait for it through awaitReviewsFetchJob.
     */
    private fun CoroutineScope.fetchReviewsInBackground(block: suspend () -> Unit) {
        reviewsFetchJob = async {
            block()
        }
        reviewsFetchJob?.start()
    }

    /**
     * Copies the field into a local first, so a job started by another caller during the await
     * cannot change which job is awaited or cleared. If the awaited block failed, await rethrows
     * that exception to the reader and the reference is not cleared.
     */
    private suspend fun awaitReviewsFetchJob() {
        // check for reviewFetch Job
        val job = reviewsFetchJob
        // Evaluates to true only for a non-null job that is not cancelled. For null, isCancelled
        // is null, which is not equal to false, so the await is skipped. A job that has already
        // completed returns from await at once.
        if (job?.isCancelled == false)
            job?.await()

        // we either awaited for the job or it was null or cancelled
        // and we can now delete it from our state, unless a newer job replaced it
        if (reviewsFetchJob === job) reviewsFetchJob = null
    }

    /**
     * coroutineScope returns only when its children finish, so this caller suspends until the save
     * completes. The stored job matters for other coroutines that read reviews in the meantime.
     */
    override suspend fun saveReviews(reviews: List<ReviewRes>) {
        coroutineScope {
            fetchReviewsInBackground { reviewsDbRepo.saveReviews(reviews) }
        }
    }

    /**
     * Same tracking as saveReviews, applied to the present-reviews save.
     */
    override suspend fun savePresentReviews(reviews: List<ReviewRes>) {
        coroutineScope {
            fetchReviewsInBackground { reviewsDbRepo.savePresentReviews(reviews) }
        }
    }

    override suspend fun deleteReviews() {
        reviewsDbRepo.deleteReviews()
    }

    /**
     * Waits for any tracked review write before reading, so a save started elsewhere is reflected
     * in the list.
     */
    override suspend fun getReviewList(): List<ReviewDb> {
        awaitReviewsFetchJob() // make sure we have fetched saved reviews
        return reviewsEntityToDbDomain(reviewsDbRepo.getReviewList())
    }

    override suspend fun getReviewsWithLimit(limit: Int): List<ReviewDb> {
        awaitReviewsFetchJob() // make sure we have fetched saved reviews
        return reviewsEntityToDbDomain(reviewsDbRepo.getReviewsWithLimit(limit))
    }

    /**
     * Unlike getReviewList and getReviewsWithLimit, the favourite reads do not wait for
     * reviewsFetchJob.
     */
    override suspend fun getFavReviewList(): List<ReviewDb> {
        return reviewsEntityToDbDomain(reviewsDbRepo.getFavReviewList())
    }

    override suspend fun getFavReviewsWithLimit(limit: Int): List<ReviewDb> {
        return reviewsEntityToDbDomain(reviewsDbRepo.getFavReviewsWithLimit(limit))
    }

    /**
     * Returns true in both branches, so the result does not report anything from the database
     * call.
     */
    override suspend fun toggleReviewFavorite(review: ReviewDb, isOffline: Boolean): Boolean {
        if (isOffline) {
            reviewsDbRepo.toggleReviewFavoriteOffline(review)
        } else {
            reviewsDbRepo.toggleReviewFavorite(review)
        }
        return true
    }

    /**
     * Score updates run as the tracked review job, like the saves, so the next full read, limited
     * read or count waits for them. The block receives this repository instance.
     */
    override suspend fun updateReviewScores(answers: List<ReviseReviewAnswer>) {
        coroutineScope {
            fetchReviewsInBackground { UpdateReviewScoresBlock(answers, this@DatabaseRepoImpl).invoke() }
        }
    }

    override suspend fun getReviewsCount(): Int {
        awaitReviewsFetchJob() // make sure we have fetched saved reviews
        // A null count from the database is reported as 0.
        return reviewsDbRepo.getReviewCount() ?: 0
    }

    override suspend fun saveSyllabus(syllabusRes: SyllabusRes) {
        syllabusDbRepo.saveSyllabus(syllabusRes)
    }

    override suspend fun updateTargetQstCount(totalQstCount: Int, targetId: Long) {
        syllabusDbRepo.updateTargetLessonQstCount(totalQstCount, targetId)
    }

    /**
     * Works out which level to mark as unlocked from the stored order of the levels and passes
     * that id to the mapper.
     */
    override suspend fun getAllLevels(): List<LevelDb> {
        val levels = syllabusDbRepo.getAllLevels()

        // Stays 0L when no level qualifies, including when the list is null or empty.
        var unlockedLevelId: Long = 0L
        // Each level with passedProgress of at least 100 that has a successor sets the unlocked id
        // to that successor, so the last qualifying level wins. Example: ids 1,2,3,4 with progress
        // 100,100,40,0 set 2 and then 3, giving 3. A fully passed final level changes nothing,
        // because there is no index + 1.
        levels?.forEachIndexed { index, levelEntity ->
            if (levelEntity.passedProgress >= 100 && index + 1 < levels.size)
                unlockedLevelId = levels[index + 1].id
        }

        return levelsEntityToDbDomain(levels, unlockedLevelId)
    }

    override suspend fun getAllCourses(): List<CourseDb> {
        val courses = syllabusDbRepo.getCourses()
        return coursesEntityToDbDomain(courses)
    }

    /**
     * Like the other single-item lookups here, a missing row returns null before mapping.
     */
    override suspend fun getCourseById(courseId: Long): CourseDb? {
        val courseDto = syllabusDbRepo.getCourseById(courseId) ?: return null
        return courseDto.toDbDomain()
    }

    override suspend fun getLevelInfoWithLessons(
        levelId: Long,
        courseId: Long,
        injector: DatabaseRepo.GetLevelLessonsInjector,
    ): LevelLessons? {
        val levelDto = syllabusDbRepo.getLevelLessons(levelId, courseId, injector) ?: return null
        return levelDto.toDbDomain()
    }

    override suspend fun getLessonTargetsById(lessonId: Long): LessonTargets? {
        val lessonTargetsDto = syllabusDbRepo.getLessonTargets(lessonId) ?: return null
        return lessonTargetsDto.toDbDomain()
    }

    override suspend fun getFirstTarget(): TargetRes? {
        val firstTargetDb = syllabusDbRepo.getFirstTarget() ?: return null
        return firstTargetDb.toDbDomain()
    }

    override suspend fun getTargetSyllabusById(targetId: Long): TargetSyllabus? {
        val targetSyllabusDto = syllabusDbRepo.getTargetSyllabusById(targetId) ?: return null
        return targetSyllabusDto.toDbDomain()
    }

    override suspend fun getPlacementTestNextTarget(targetId: Long): PlacementTestResult? {
        return syllabusDbRepo.getTargetStatusNLevelTitle(targetId)?.toDbDomain()
    }

    override suspend fun updateTargetProgress(
        targetId: Long,
        lessonId: Long,
        levelId: Long,
        questionCount: Int,
        correctAns: Int,
        totalElapseTime: Int,
    ): UpdateTargetResult = syllabusDbRepo.updateTargetProgress(
        targetId,
        lessonId,
        levelId,
        questionCount,
        correctAns,
        totalElapseTime
    )

    /**
     * The map goes from level id to review count. Only its keys are queried, and each returned
     * level is paired with its count, or 0 if the id is absent. The output follows the order of
     * the database result, and ids with no level row are dropped. Example: {5→3, 9→1} where only
     * level 5 exists gives one filter entry with reviewCounts 3.
     */
    override suspend fun getLevelsByIds(levels: HashMap<Long, Int>): List<ReviewFilterLevel> {
        val levelsDb = levelsEntityToDbDomain(syllabusDbRepo.getLevelsByIds(levels.keys.toList()))
        return levelsDb.map { levelDb ->
            ReviewFilterLevel(
                id = levelDb.id,
                levelTitle = levelDb.title,
                reviewCounts = levels[levelDb.id] ?: 0
            )
        }
    }

    override suspend fun getAssignTargetSyllabusById(
        targetId: Long,
        assignmentId: Long,
    ): TargetSyllabus? {
        val targetSyllabusDto =
            assignmentDbRepo.getAssignTargetDetailsById(targetId, assignmentId) ?: return null
        return targetSyllabusDto.toDbDomain()
    }

    /**
     * Maps the result of getAssignLessonTargets to a LessonProgress.
     */
    override suspend fun getAssignLessonProgress(assignId: Long, lessonId: Long): LessonProgress? {
        val assignmentProgressDto =
            assignmentDbRepo.getAssignLessonTargets(assignId, lessonId) ?: return null
        return assignmentProgressDto.toDbDomain()
    }

    override suspend fun saveAssignments(
        assignmentRes: AssignmentRes,
        locale: Locale,
        saveAssignmentsInjector: DatabaseRepo.SaveAssignmentsInjector,
    ) {
        assignmentDbRepo.saveAssignments(assignmentRes, locale, saveAssignmentsInjector)
    }

    override suspend fun updateAssignTargetProgress(
        assignmentId: Long,
        targetId: Long,
        lessonId: Long,
        questionCount: Int,
        correctAns: Int,
        totalElapseTime: Int,
    ): TargetCompleteType = assignmentDbRepo.updateAssignTargetProgressNew(
        assignmentId,
        targetId,
        lessonId,
        questionCount,
        correctAns,
        totalElapseTime
    )

    override suspend fun getAssignmentData(isDoneList: Boolean): List<IndexedAssign> {
        val assignments = assignmentDbRepo.getIndexedAssignments(isDoneList)
        return indexedAssignDtoListToDbDomain(assignments)
    }

    override suspend fun getAssignmentDataNew(type: AssignmentState): List<Assignment> {
        val assignments = assignmentDbRepo.getAssignments(type)
        return assignmentDtoListToDbDomain(assignments)
    }

    /**
     * Needs two reads for the same assignment: the lesson progress rows and the lessons saved for
     * it. The mapper combines both lists.
     */
    override suspend fun getAssignmentLessons(assignId: Long): List<LessonProgressNew> {
        val assignProgress = assignmentDbRepo.getAssignLessons(assignId)
        val savedLessons = assignmentDbRepo.getSavedLessonsByAssignId(assignId)
        return assignLessonEntityListToDbDomain(assignProgress, savedLessons)
    }

    override suspend fun getAssignmentProgress(
        assignId: Long,
        classId: Long,
    ): AssignProgress? {
        val assignmentProgressDto =
            assignmentDbRepo.getAssignmentProgress(assignId, classId) ?: return null
        return assignmentProgressDto.toDbDomain()
    }

    override suspend fun updateAssignTargetQstCount(totalQstCount: Int, targetId: Long) {
        assignmentDbRepo.updateAssignTargetLessonQstCount(totalQstCount, targetId)
    }

    override suspend fun getAssignStatsById(assignId: Long): AssignProgress? {
        val assignProgressDto = assignmentDbRepo.getAssignProgressById(assignId) ?: return null
        return assignProgressDto.toDbDomain()
    }

    override suspend fun getAllProgress(): UserAllProgress? {
        val allProgressDto = syllabusDbRepo.getAllLevelsProgress()
        return allProgressDto?.toDbDomain()
    }

    override suspend fun getAssignmentLessonTargets(
        assignId: Long,
        lessonId: Long,
    ): LessonTargets? {
        val lessonTargetDto =
            assignmentDbRepo.getAssignLessonTargetsNew(assignId, lessonId)
                ?: return null
        return lessonTargetDto.toDbDomain()
    }

    override suspend fun getAssignmentTypes(): List<AssignmentType> {
        return assignmentProgressDtoToDbDomain(assignmentDbRepo.getAssignTypes())
    }

    /**
     * Replaces the whole stored catalogue: the existing podcast data is deleted first, then series
     * are saved before episodes.
     */
    override suspend fun savePodcastData(podcastRes: PodcastRes) {
        podcastDbRepo.deletePodcastData()
        podcastDbRepo.saveSeries(podcastRes.series)
        podcastDbRepo.saveEpisodes(podcastRes.episodes)
    }

    override suspend fun getPodcastSeries(): List<PodcastSeries> = podcastDbRepo.getSeries()

    override suspend fun getPodcastEpisodeBySeriesId(seriesId: Long): EpisodesWithState {
        val episodes = podcastDbRepo.getEpisodesBySeriesId(seriesId)

        // Keyed by each episode's position in the returned list. LinkedHashMap keeps the entries
        // in list order.
        val episodesWithStates = LinkedHashMap<Int, EpisodeItem>()
        episodes.forEachIndexed { index, episode ->

            val episodeState = if (episode.oldVersion != episode.version)
                EpisodeState.NEED_DOWNLOAD
            else EpisodeState.DOWNLOADED

            episodesWithStates[index] =
                EpisodeItem(state = episodeState, progress = DownloadProgress())
        }

        return EpisodesWithState(episodes, episodesWithStates)
    }

    override suspend fun getPodcastEpisodeByEpisodeId(episodeId: Long): PodcastEpisode? =
        podcastDbRepo.getEpisode(episodeId)

    override suspend fun saveDownloadedEpisode(
        episode: PodcastEpisode,
        fileSize: Long,
        fileName: String,
    ) {
        podcastDbRepo.addSavedEpisode(episode, fileSize, fileName)
    }

    override suspend fun getPodcastSeriesInfo(seriesId: Long): PodcastSeries? =
        podcastDbRepo.getSeriesById(seriesId)

    /**
     * Adds any missing initial motivations to storage, then returns the stored ones not marked
     * with today's start-of-day value. The review motivation is given the current review count.
     */
    override suspend fun getAllMotivations(
        startOfDayUnixTimeMillis: Long,
    ): List<MotivationDb> {
        // The stored review count, with null treated as 0, is what the review motivation receives.
        // This read does not await reviewsFetchJob.
        val requiredLessons = reviewsDbRepo.getReviewCount() ?: 0

        var savedMotivations = motivationsEntityListToDbDomain(motivationDbRepo.getAllMotivations())

        // Compare the initial motivations to the ones already in the database
        // and save the ones whose id is missing
        val billedMotivations = getInitialMotivations().filter { initial ->
            savedMotivations.find { saved -> initial.id == saved.id } == null
        }

        if (billedMotivations.isNotEmpty()) {
            motivationDbRepo.saveAll(billedMotivations)
            // Reads the table again after the insert, so the returned list is built from stored
            // rows, including the ones just added.
            savedMotivations = motivationsEntityListToDbDomain(motivationDbRepo.getAllMotivations())
        }

        // Drops a motivation only when its lastSeen exactly equals the given start-of-day value.
        // updateMotivation is what stores that value.
        return savedMotivations
            .filter { it.lastSeen != startOfDayUnixTimeMillis }
            .map { motivation ->
                // pass the review count to the review motivation
                if (motivation.type is MotivationType.Review)
                    // Changes the type object of this motivation in place. map then returns the
                    // same motivation instance.
                    motivation.type.setReviewCount(requiredLessons)
                motivation
            }
    }

    override suspend fun updateMotivation(motivationId: Long, lastSeen: Long) {
        motivationDbRepo.updateMotivation(motivationId, lastSeen)
    }

    /**
     * Clears every store this repository writes: active and archived reviews, syllabus,
     * assignments, motivations, the podcast catalogue and the saved-episode records.
     */
    override suspend fun deleteAllData() {
        reviewsDbRepo.deleteReviews()
        reviewsDbRepo.deleteArchivedReviews()
        syllabusDbRepo.deleteDbData()
        assignmentDbRepo.deleteAssignmentData()
        motivationDbRepo.deleteAllMotivations()

        podcastDbRepo.deletePodcastData()
        podcastDbRepo.deleteAllSavedEpisodes()
    }

    override suspend fun upsertDownloadedLesson(lessonId: Long, version: Int) {
        syllabusDbRepo.updateLessonDownloadStatus(lessonId, version)
    }

    override suspend fun getRequiredSyncReviews(): List<Long> {
        return reviewsDbRepo.getAllRequiredSyncReviewsIds()
    }

    override suspend fun resetRequiredSyncReviews() {
        reviewsDbRepo.resetRequiredSyncingReviews()
    }

    /**
     * Removes only downloaded lesson data and saved podcast episode records. The syllabus and the
     * podcast catalogue stay.
     */
    override suspend fun cleanDownloadedData() {
        syllabusDbRepo.deleteDownloadedLessons()
        podcastDbRepo.deleteAllSavedEpisodes()
    }

    override suspend fun updateLessonsAfterJump(lessonId: Long): Long? {
        return syllabusDbRepo.updateLessonsAfterJump(lessonId)
    }

    override suspend fun getFirstLevel(): LevelDb? {
        val firstLevel = syllabusDbRepo.getFirstLevel() ?: return null
        // Passes true to the mapper, while getAllLevels instead passes the computed unlocked level
        // id to the list mapper.
        return firstLevel.toDbDomain(true)
    }

    override suspend fun getTotalFinishedLessonCount(): Int {
        return syllabusDbRepo.getTotalFinishedLessonCount()
    }

    /**
     * Forwards the assignment's quiz accuracy by name to the assignment repository.
     */
    override suspend fun updateAssignmentQuiz(assignmentId: Long, accuracy: Int) {
        assignmentDbRepo.updateAssignmentQuiz(
            assignmentId = assignmentId,
            accuracy = accuracy
        )
    }
}
