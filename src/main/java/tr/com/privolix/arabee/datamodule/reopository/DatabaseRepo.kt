/*
 * Declares the local storage contract for course content and learner state: the syllabus
 * hierarchy, target and lesson progress, review cards, podcasts, assignments and motivations.
 * Network responses such as SyllabusRes, ReviewRes, PodcastRes and AssignmentRes enter through
 * save methods, and reads return local models such as LevelDb, ReviewDb and TargetSyllabus.
 * Progress updates return UpdateTargetResult or TargetCompleteType for the caller to act on. Two
 * nested callback interfaces let a caller receive values during level loading and assignment
 * saving. Lookups by id return nullable values, so callers must handle absence.
 */
package tr.com.privolix.arabee.datamodule.reopository

import java.util.HashMap
import java.util.Locale

import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb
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
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetCompleteType
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UpdateTargetResult
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.EpisodesWithState
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastEpisode
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastSeries
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewFilterLevel
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewAnswer

interface DatabaseRepo {
    /**
     * Takes the whole SyllabusRes at once. It returns Unit, so the caller gets no success value
     * back.
     */
    suspend fun saveSyllabus(syllabusRes: SyllabusRes)
    /**
     * Nullable, so callers must handle the case where no level is returned.
     */
    suspend fun getFirstLevel(): LevelDb?
    suspend fun getLevelInfoWithLessons(levelId: Long, courseId: Long,injector: GetLevelLessonsInjector): LevelLessons?
    suspend fun updateLessonsAfterJump(lessonId: Long): Long?
    suspend fun updateTargetProgress(
        targetId: Long,
        lessonId: Long,
        levelId: Long,
        questionCount: Int,
        correctAns: Int,
        totalElapseTime: Int
    ): UpdateTargetResult

    /**
     * Sets the total question count of a plain target. updateAssignTargetQstCount below is the
     * counterpart for a target inside an assignment.
     */
    suspend fun updateTargetQstCount(
        totalQstCount: Int,
        targetId: Long
    )

    suspend fun updateAssignTargetQstCount(
        totalQstCount: Int,
        targetId: Long,
    )

    /**
     * Nullable: a caller showing overall progress must cope with no UserAllProgress being
     * available.
     */
    suspend fun getAllProgress(): UserAllProgress?
    suspend fun toggleReviewFavorite(review: ReviewDb, isOffline: Boolean): Boolean
    suspend fun saveReviews(reviews: List<ReviewRes>)
    suspend fun savePresentReviews(reviews: List<ReviewRes>)
    suspend fun getReviewList(): List<ReviewDb>
    /**
     * Returns only review ids, not ReviewDb rows. Read them before calling
     * resetRequiredSyncReviews, which takes no ids and so cannot reset a subset.
     */
    suspend fun getRequiredSyncReviews(): List<Long>
    suspend fun resetRequiredSyncReviews()
    /**
     * Limit is a row count. For example, a limit of 5 asks for at most five favourite reviews.
     */
    suspend fun getFavReviewsWithLimit(limit: Int): List<ReviewDb>
    suspend fun getReviewsWithLimit(limit: Int): List<ReviewDb>
    suspend fun getReviewsCount(): Int
    /**
     * Takes a batch of ReviseReviewAnswer values, so a whole revision session can be scored in one
     * call.
     */
    suspend fun updateReviewScores(answers: List<ReviseReviewAnswer>)
    suspend fun getFavReviewList(): List<ReviewDb>
    suspend fun deleteReviews()
    /**
     * Takes the current targetId and returns null when no PlacementTestResult is available.
     */
    suspend fun getPlacementTestNextTarget(targetId: Long): PlacementTestResult?
    suspend fun deleteAllData()
    suspend fun getFirstTarget(): TargetRes?
    suspend fun getTargetSyllabusById(targetId: Long): TargetSyllabus?
    suspend fun getAssignTargetSyllabusById(targetId: Long,assignmentId: Long): TargetSyllabus?
    suspend fun getPodcastEpisodeBySeriesId(seriesId: Long): EpisodesWithState?
    suspend fun getPodcastEpisodeByEpisodeId(episodeId: Long): PodcastEpisode?
    suspend fun saveDownloadedEpisode(episode: PodcastEpisode,fileSize: Long,fileName: String)
    /**
     * Returns a list, which can be empty, instead of a nullable value. getPodcastSeriesInfo is
     * nullable for a single series.
     */
    suspend fun getPodcastSeries(): List<PodcastSeries>
    suspend fun getPodcastSeriesInfo(seriesId: Long): PodcastSeries?
    suspend fun cleanDownloadedData()
    suspend fun getTotalFinishedLessonCount(): Int
    suspend fun getAllCourses(): List<CourseDb>
    suspend fun getAllLevels(): List<LevelDb>
    suspend fun getCourseById(courseId: Long): CourseDb?
    suspend fun getLevelsByIds(levels: HashMap<Long, Int>): List<ReviewFilterLevel>
    /**
     * Plain lesson lookup. getAssignmentLessonTargets is the variant scoped to an assignment and
     * also needs the assignId.
     */
    suspend fun getLessonTargetsById(lessonId: Long): LessonTargets?
    suspend fun getAssignmentLessonTargets(assignId: Long,lessonId: Long): LessonTargets?
    suspend fun savePodcastData(podcastRes: PodcastRes)
    /**
     * Keyed by lessonId together with a version Int.
     */
    suspend fun upsertDownloadedLesson(lessonId:Long,version:Int)
    /**
     * isDoneList defaults to false, so a call with no argument requests the list that is not
     * marked done. Pass true for the done list.
     */
    suspend fun getAssignmentData(isDoneList: Boolean = false): List<IndexedAssign>
    /**
     * Needs a Locale and a SaveAssignmentsInjector. The injector's onNewAssignmentsAvailable
     * receives a Boolean during the save.
     */
    suspend fun saveAssignments(assignmentRes: AssignmentRes,locale: Locale,saveAssignmentsInjector: SaveAssignmentsInjector)
    suspend fun getAssignmentTypes(): List<AssignmentType>
    /**
     * Filters by an AssignmentState value rather than the isDoneList flag used by
     * getAssignmentData.
     */
    suspend fun getAssignmentDataNew(type: AssignmentState): List<Assignment>
    suspend fun getAssignmentLessons(assignId: Long): List<LessonProgressNew>
    /**
     * Needs both assignId and classId. getAssignStatsById returns the same AssignProgress type
     * from the assignId alone.
     */
    suspend fun getAssignmentProgress(assignId: Long,classId: Long): AssignProgress?
    suspend fun getAssignStatsById(assignId: Long): AssignProgress?
    suspend fun getAllMotivations(startOfDayUnixTimeMillis: Long): List<MotivationDb>
    /**
     * Accuracy is passed as an Int for the given assignment.
     */
    suspend fun updateAssignmentQuiz(assignmentId: Long,accuracy: Int)
    suspend fun getAssignLessonProgress(assignId: Long,lessonId: Long): LessonProgress?
    suspend fun updateMotivation(motivationId: Long,lastSeen: Long)

    /**
     * Mirrors updateTargetProgress, but takes assignmentId in place of levelId and returns
     * TargetCompleteType instead of UpdateTargetResult.
     */
    suspend fun updateAssignTargetProgress(
        assignmentId:Long,
        targetId: Long,
        lessonId: Long,
        questionCount: Int,
        correctAns: Int,
        totalElapseTime: Int
    ): TargetCompleteType

    /**
     * Passed into getLevelInfoWithLessons so the caller can receive a level id through
     * onLevelIdSelected while lessons are loaded.
     */
    interface GetLevelLessonsInjector{
        fun onLevelIdSelected(levelId: Long)
    }
    /**
     * Passed into saveAssignments. Its Boolean tells the caller whether new assignments are
     * available.
     */
    interface SaveAssignmentsInjector{
        fun onNewAssignmentsAvailable(isAvailable: Boolean)
    }
}
