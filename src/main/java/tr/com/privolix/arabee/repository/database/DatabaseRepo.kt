/*
 * Declares the local database contract for syllabus, assignment, motivation, review and podcast
 * data. Nearly every read and most writes pass their result to a DbRepoListener typed to the
 * expected value instead of returning it, so callers continue inside the callback. A few writes
 * take no listener, which leaves callers without a completion signal. Review handling also uses
 * coroutines: a CoroutineScope extension runs a suspending block, and awaitReviewsJob and
 * deleteReviews are suspend members.
 */
package tr.com.privolix.arabee.repository.database

import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.CoroutineScope

import tr.com.privolix.arabee.domain.database.CourseDb
import tr.com.privolix.arabee.domain.database.LevelDb
import tr.com.privolix.arabee.domain.database.ReviewDb
import tr.com.privolix.arabee.domain.motivation.MotivationDb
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
import tr.com.privolix.arabee.model.review.ReviewFilterLevel
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper

interface DatabaseRepo {

    /**
     * Takes no listener and returns Unit, so callers get no signal of when or whether the wipe
     * finished.
     */
    fun deleteAllData()

    /**
     * Takes SharedPref along with the syllabus and reports its outcome as a Boolean through the
     * listener.
     */
    fun saveSyllabusNew(syllabusRes: SyllabusRes, sharedPref: SharedPref, onCompleteListener: DbRepoListener<Boolean>)

    fun getAllCourses(onCompleteListener: DbRepoListener<List<CourseDb>>)

    fun getCourseById(courseId: Long, onCompleteListener: DbRepoListener<CourseDb>)

    fun getAllLevels(onCompleteListener: DbRepoListener<List<LevelDb>>)

    fun getLevelsByIds(levels: HashMap<Long, Int>, onCompleteListener: DbRepoListener<List<ReviewFilterLevel>>)

    fun getTargetSyllabusById(targetId: Long, onCompleteListener: DbRepoListener<TargetSyllabus>)

    /**
     * Has no listener, unlike updateTargetProgress, so the caller has nothing to chain on.
     * updateAssignTargetQstCount is its assignment counterpart.
     */
    fun updateTargetQstCount(totalQstCount: Int, targetId: Long)

    /**
     * Counterpart of updateAssignTargetProgress, keyed by levelId instead of assignmentId. Its Int
     * result arrives through the listener.
     */
    fun updateTargetProgress(targetId: Long, lessonId: Long, levelId: Long, questionCount: Int, correctAns: Int, totalElapseTime: Int, onCompleteListener: DbRepoListener<Int>)

    fun getAllProgress(onCompleteListener: DbRepoListener<UserAllProgress>)

    fun getAssignmentProgress(assignId: Long, classId: Long, onCompleteListener: DbRepoListener<AssignProgress>)

    fun getAssignmentTypes(onCompleteListener: DbRepoListener<List<AssignmentType>>)

    fun getAssignTargetSyllabusById(targetId: Long, assignmentId: Long, onCompleteListener: DbRepoListener<TargetSyllabus>)

    fun getLevelInfoWithLessons(levelId: Long, courseId: Long, sharedPref: SharedPref, onCompleteListener: DbRepoListener<LevelLessons>)

    fun getLessonTargetsById(lessonId: Long, onCompleteListener: DbRepoListener<LessonTargets>)

    fun getAssignmentLessons(assignId: Long, onCompleteListener: DbRepoListener<List<LessonProgressNew>>)

    fun getAssignmentLessonTargets(assignId: Long, lessonId: Long, onCompleteListener: DbRepoListener<LessonTargets>)

    fun updateAssignTargetQstCount(totalQstCount: Int, targetId: Long)

    fun updateAssignTargetProgress(assignmentId: Long, targetId: Long, lessonId: Long, questionCount: Int, correctAns: Int, totalElapseTime: Int, onCompleteListener: DbRepoListener<Int>)

    /**
     * The defaulted isDoneList comes before the listener. A call that omits isDoneList therefore
     * has to pass the listener by name, or as a trailing lambda where the listener type allows it.
     */
    fun getAssignmentData(isDoneList: Boolean = false, onCompleteListener: DbRepoListener<List<IndexedAssign>>)

    fun getAssignmentDataNew(type: AssignmentTypesNew, onCompleteListener: DbRepoListener<List<Assignment>>)

    fun getAssignLessonProgress(assignId: Long, lessonId: Long, onCompleteListener: DbRepoListener<LessonProgress>)

    fun getAssignStatsById(assignId: Long, onCompleteListener: DbRepoListener<AssignProgress>)

    fun getPlacementTestNextTarget(targetId: Long, onCompleteListener: DbRepoListener<PlacementTestResult>)

    fun getAllMotivations(onCompleteListener: DbRepoListener<List<MotivationDb>>)

    fun updateMotivation(motivationId: Long, lastSeen: Long)

    /**
     * AssignmentDbRepo.saveAssignments reports through AssignmentListener. This version instead
     * takes an AssignmentHelper and signals a Boolean through the listener.
     */
    fun saveAssignments(assignmentRes: AssignmentRes, locale: Locale, assignmentHelper: AssignmentHelper, onCompleteListener: DbRepoListener<Boolean>)

    fun getReviewList(onCompleteListener: DbRepoListener<List<ReviewDb>>)

    fun getReviewsWithLimit(limit: Int, onCompleteListener: DbRepoListener<List<ReviewDb>>)

    fun getFavReviewList(onCompleteListener: DbRepoListener<List<ReviewDb>>)

    fun getFavReviewsWithLimit(limit: Int, onCompleteListener: DbRepoListener<List<ReviewDb>>)

    /**
     * Applies a whole list of answers in one call and reports a single Boolean for the batch.
     */
    fun updateReviewScores(answers: List<ReviseReviewAnswer>, onCompleteListener: DbRepoListener<Boolean>)

    fun toggleReviewFavorite(review: ReviewDb, onCompleteListener: DbRepoListener<Boolean>)

    fun getReviewsCount(onCompleteListener: DbRepoListener<Int>)

    /**
     * Unlike savePresentReviews it also takes SharedPref. Neither of the two offers a listener.
     */
    fun saveReviews(reviews: List<ReviewRes>, sharedPref: SharedPref)

    fun savePresentReviews(reviews: List<ReviewRes>)

    /**
     * A member extension on CoroutineScope. It can only be called where a DatabaseRepo is
     * available as a receiver, for example inside with(repo). It takes a suspending block instead
     * of a listener.
     */
    fun CoroutineScope.reviewsScope(unit: suspend () -> Unit)

    /**
     * One of only two suspend members, the other being deleteReviews. Callers must already be
     * inside a coroutine, unlike with the listener-based calls.
     */
    suspend fun awaitReviewsJob()

    suspend fun deleteReviews()

    fun getPodcastSeries(onCompleteListener: DbRepoListener<List<PodcastSeries>>)

    fun getPodcastEpisodeBySeriesId(seriesId: Long, onCompleteListener: DbRepoListener<EpisodesWithState>)

    fun savePodcastData(podcastRes: PodcastRes, onCompleteListener: DbRepoListener<Boolean>)

    /**
     * The listener value is nullable, as in getPodcastSeriesInfo, so handlers must cope with a
     * null episode.
     */
    fun getPodcastEpisodeByEpisodeId(episodeId: Long, onCompleteListener: DbRepoListener<PodcastEpisode?>)

    fun saveDownloadedEpisode(episode: PodcastEpisode, fileSize: Long, fileName: String, onCompleteListener: DbRepoListener<Boolean>)

    fun getPodcastSeriesInfo(seriesId: Long, onCompleteListener: DbRepoListener<PodcastSeries?>)
}
