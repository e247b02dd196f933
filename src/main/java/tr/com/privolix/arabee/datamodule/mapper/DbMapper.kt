/*
 * Converts local database entities and network DTOs into the domain models the data module hands
 * out, and turns a few domain objects back into entities for storage. List helpers take a possibly
 * null list, return an empty list for null, and send each element through the matching toDbDomain
 * extension. Missing strings become empty, missing numbers get fixed defaults (mostly 0, sometimes
 * 1 or -1), and raw codes become typed statuses through factories such as
 * ProgressStatus.createProgressStatus. Only the podcast and motivation sections map in the other
 * direction, through toDbEntity.
 */
package tr.com.privolix.arabee.datamodule.mapper

import tr.com.privolix.arabee.datamodule.common.getLAssignmentTypeByInt
import tr.com.privolix.arabee.datamodule.database.entity.AssignmentLessonEntity
import tr.com.privolix.arabee.datamodule.database.entity.AssignmentTargetEntity
import tr.com.privolix.arabee.datamodule.database.entity.CourseEntity
import tr.com.privolix.arabee.datamodule.database.entity.LessonEntity
import tr.com.privolix.arabee.datamodule.database.entity.LessonSavedEntity
import tr.com.privolix.arabee.datamodule.database.entity.LevelEntity
import tr.com.privolix.arabee.datamodule.database.entity.MotivationEntity
import tr.com.privolix.arabee.datamodule.database.entity.PodcastEpisodeEntity
import tr.com.privolix.arabee.datamodule.database.entity.PodcastSeriesEntity
import tr.com.privolix.arabee.datamodule.database.entity.ReviewFavoriteEntity
import tr.com.privolix.arabee.datamodule.database.entity.TargetEntity
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationType
import tr.com.privolix.arabee.datamodule.domain.syllabus.CourseDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgress
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgressNew
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonTargets
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelLessons
import tr.com.privolix.arabee.datamodule.domain.syllabus.PlacementTestResult
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetSyllabus
import tr.com.privolix.arabee.datamodule.domain.syllabus.UserAllProgress
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignProgress
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.Assignment
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentState
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentType
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.IndexedAssign
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.LessonPassedStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.Newness
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ReviseLessonStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetType
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastEpisode
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastSeries
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.createReviewScore
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastEpisodeDbDto
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastSavedEpisodeDto
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastSeriesDbDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignProgressDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentProgressDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.IndexedAssignDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LessonProgressDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LessonTargetsDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LevelLessonsDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.PlacementTestResultDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.TargetSyllabusDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.UserAllProgressDto

/**
 * Seed motivation records with ids 1 to 6, one per listed MotivationType, each with lastSeen 0L;
 * motivationsEntityListToDbDomain also reads a null lastSeen as 0, so a seeded row and an unset
 * row look the same.
 */
internal fun getInitialMotivations(): List<MotivationDb> = listOf(
    MotivationDb(1, MotivationType.Training, 0L),
    MotivationDb(2, MotivationType.Review, 0L),
    MotivationDb(3, MotivationType.Leaderboard, 0L),
    MotivationDb(4, MotivationType.Streak, 0L),
    MotivationDb(5, MotivationType.SetStreak, 0L),
    MotivationDb(6, MotivationType.Widget, 0L)
)

/**
 * A null list gives an empty list, so callers never get null.
 */
internal fun reviewsEntityToDbDomain(reviews: List<ReviewFavoriteEntity>?): List<ReviewDb> {
    return reviews?.map { reviewEntity -> reviewEntity.toDbDomain() } ?: emptyList()
}

/**
 * Missing text, translation and sound become empty strings, and the raw score is wrapped by
 * createReviewScore rather than copied.
 */
internal fun ReviewFavoriteEntity.toDbDomain(): ReviewDb =
    ReviewDb(id, text.orEmpty(), translation.orEmpty(), sound.orEmpty(), levelId, createReviewScore(score), isFavorite)

/**
 * Only levels whose id equals currentPathLevelId are flagged as the current path. For example,
 * currentPathLevelId 12 over ids [10, 12, 14] gives false, true, false. With the default 0, no
 * level is flagged unless one has id 0.
 */
internal fun levelsEntityToDbDomain(levels: List<LevelEntity>?, currentPathLevelId: Long = 0): List<LevelDb> {
    return levels?.map { levelEntity -> levelEntity.toDbDomain(levelEntity.id == currentPathLevelId) } ?: emptyList()
}

/**
 * The caller computes isCurrentPath; order, counts and both progress values are copied unchanged.
 */
internal fun LevelEntity.toDbDomain(isCurrentPath: Boolean) = LevelDb(id, slug.orEmpty(), title.orEmpty(), description.orEmpty(), order, lessonCount, progress, passedProgress, isCurrentPath)

/**
 * The parameter is named levels but holds course entities; a null list gives an empty list.
 */
internal fun coursesEntityToDbDomain(levels: List<CourseEntity>?): List<CourseDb> {
    return levels?.map { courseEntity -> courseEntity.toDbDomain() } ?: emptyList()
}

/**
 * The isNew flag becomes a Newness value, and every nullable string becomes empty.
 */
internal fun CourseEntity.toDbDomain() = CourseDb(id, icon.orEmpty(), Newness.createNewness(isNew), title.orEmpty(), description.orEmpty(), order, levelCount, slug.orEmpty(), language.orEmpty())

internal fun targetsEntityToDbDomain(targets: List<TargetEntity>?): List<TargetRes> {
    // LessonProgressDto.toDbDomain also uses this helper, so a null targets list there becomes
    // empty.
    return targets?.map { targetEntity -> targetEntity.toDbDomain()} ?: emptyList()
}

/**
 * Three raw fields go through factories: unlocked, status and isBot. The argument layout is
 * repeated in AssignmentTargetEntity.toDbDomain, so a change to TargetRes's constructor needs both
 * edited.
 */
internal fun TargetEntity.toDbDomain(): TargetRes  = TargetRes(id, title.orEmpty(), type.orEmpty(), slug.orEmpty(), order, icon.orEmpty(), UnlockedStatus.createLockedStatus(unlocked), oneSignalData1.orEmpty(), oneSignalData2.orEmpty(), ProgressStatus.createProgressStatus(status), score, questionsCount, correctAnswers, incorrectAnswers, lapsTimeInSeconds, lessonId, levelId, TargetType.createTargetType(isBot))

/**
 * Unlike the entity helpers, this one does not accept null. AssignProgressDto.toDbDomain passes
 * listOf() when its lessons are null.
 */
internal fun lessonsProgressListToDbDomain(lessonProgressDtoList: List<LessonProgressDto>): List<LessonProgress> =
    lessonProgressDtoList.map{ lessonProgressDto -> lessonProgressDto.toDbDomain() }

/**
 * Nullable numbers default to 0 and strings to empty. The last two arguments are always false and
 * an empty list, whatever the DTO holds.
 */
internal fun LessonProgressDto.toDbDomain(): LessonProgress =
    LessonProgress(id ?: 0, title.orEmpty(), icon.orEmpty(), slug.orEmpty(), order ?: 0, estimatedTime ?: 0, targetsEntityToDbDomain(targets), score ?: 0, progress ?: 0, ProgressStatus.createProgressStatus(status), questionsCount ?: 0, correctAnswers ?: 0, incorrectAnswers ?: 0, lapsTimeInSeconds ?: 0, levelId ?: 0, false, emptyList())

/**
 * Orders default to 1 rather than 0, so a missing target, lesson or level order reads as first; a
 * missing assignmentId becomes 0.
 */
internal fun TargetSyllabusDto.toDbDomain(): TargetSyllabus =
    TargetSyllabus(targetId, targetOrder ?: 1, targetSlug.orEmpty(), lessonId, lessonOrder ?: 1, lessonTitle.orEmpty(), lessonSlug.orEmpty(), levelId, levelOrder ?: 1, levelTitle.orEmpty(), levelSlug.orEmpty(), assignmentId ?: 0)

/**
 * Only status is converted; the three ids are passed through as they are.
 */
internal fun PlacementTestResultDto.toDbDomain(): PlacementTestResult =
    PlacementTestResult(targetId, targetSlug.orEmpty(), ProgressStatus.createProgressStatus(status), levelTitle.orEmpty(), levelId, lessonId)

/**
 * The nested CourseDb is built inline from the optional courseEntity, so a null courseEntity gives
 * a CourseDb with id 0, empty strings and zero counts. Every lesson is checked against the same
 * savedLessons list, and null lessons give an empty list.
 */
internal fun LevelLessonsDto.toDbDomain(): LevelLessons =
    LevelLessons(id, slug.orEmpty(), title.orEmpty(), nextLevelTitle.orEmpty(), description.orEmpty(), order ?: 0, lessonCount ?: 0, progress ?: 0, passedProgress ?: 0, CourseDb(courseEntity?.id ?: 0, courseEntity?.icon.orEmpty(), Newness.createNewness(courseEntity?.isNew), courseEntity?.title.orEmpty(), courseEntity?.description.orEmpty(), courseEntity?.order ?: 0, courseEntity?.levelCount ?: 0, courseEntity?.slug.orEmpty(), courseEntity?.language.orEmpty()), lessons?.map { lessonEntity -> lessonEntity.toDbDomain(savedLessons) } ?: emptyList())

/**
 * The saved flag is true when any entry in savedLessons has this lesson's id. For example, id 7
 * with saved ids [3, 7] gives true, and a null or empty list gives false. The check scans the list
 * once per lesson.
 */
internal fun LessonEntity.toDbDomain(savedLessons: List<LessonSavedEntity>?): LessonProgressNew =
    LessonProgressNew(id, title.orEmpty(), icon.orEmpty(), slug.orEmpty(), orderLabel, estimate, score, progress, ProgressStatus.createProgressStatus(status), questionsCount, correctAnswers, incorrectAnswers, lapsTimeInSeconds, levelId, isRevise, ReviseLessonStatus.createReviseLessonStatus(reviseLessonStatus), deactivateIcon.orEmpty(), version, savedLessons?.any { it.id == id } ?: false, LessonPassedStatus.createLessonPassedStatus(passedStatus))

/**
 * Targets come from targets whenever it is non-null, even when it is empty. assignTargets is used
 * only when targets is null, and an empty list when both are null.
 */
internal fun LessonTargetsDto.toDbDomain(): LessonTargets =
    LessonTargets(id, title.orEmpty(), icon.orEmpty(), slug.orEmpty(), order ?: 0, estimatedTime ?: 0, score ?: 0, progress ?: 0, ProgressStatus.createProgressStatus(status), questionsCount ?: 0, correctAnswers ?: 0, incorrectAnswers ?: 0, lapsTimeInSeconds ?: 0, levelId ?: 0, targets?.map { targetDto -> targetDto.toDbDomain() } ?: assignTargets?.map { assignDto -> assignDto.toDbDomain() } ?: emptyList(), orderLabel ?: 0)

/**
 * A missing generalProgress reads as 0.
 */
internal fun UserAllProgressDto.toDbDomain(): UserAllProgress =
    UserAllProgress(generalProgress ?: 0)

/**
 * Fields the assignment entity lacks are fixed: isRevise false, revise status Closed,
 * deactivateIcon empty, passed status Passed. A null estimate becomes 1. The saved flag uses the
 * same id test as LessonEntity.toDbDomain.
 */
internal fun assignLessonEntityListToDbDomain(list: List<AssignmentLessonEntity>, savedLessons: List<LessonSavedEntity>?): List<LessonProgressNew> =
    list.map {
        // Arguments are positional, and it.order fills the slot where LessonEntity.toDbDomain
        // passes orderLabel.
        LessonProgressNew(
            it.id, it.title.orEmpty(), it.icon.orEmpty(), it.slug.orEmpty(), it.order, it.estimate ?: 1, it.score, it.progress, ProgressStatus.createProgressStatus(it.status), it.questionsCount,
            it.correctAnswers, it.incorrectAnswers, it.lapsTimeInSeconds, it.levelId, false, ReviseLessonStatus.Closed, "", it.version, savedLessons?.any { saved -> saved.id == it.id } ?: false, LessonPassedStatus.Passed
        )
    }

/**
 * Same mapping as TargetEntity.toDbDomain; LessonTargetsDto.toDbDomain uses it when it falls back
 * to assignTargets.
 */
internal fun AssignmentTargetEntity.toDbDomain(): TargetRes  = TargetRes(id, title.orEmpty(), type.orEmpty(), slug.orEmpty(), order, icon.orEmpty(), UnlockedStatus.createLockedStatus(unlocked), oneSignalData1.orEmpty(), oneSignalData2.orEmpty(), ProgressStatus.createProgressStatus(status), score, questionsCount, correctAnswers, incorrectAnswers, lapsTimeInSeconds, lessonId, levelId, TargetType.createTargetType(isBot))

// region AssignmentDto
internal fun assignmentProgressDtoToDbDomain(list: List<AssignmentProgressDto>): List<AssignmentType> =
    list.map {
        // Each assignment id is paired with a state derived from its progress checks.
        AssignmentType(it.id, getAssignDtoType(it))
    }

internal fun getAssignDtoType(assignmentProgressDto: AssignmentProgressDto): AssignmentState =
    when {
        assignmentProgressDto.isToDo() -> AssignmentState.TODO
        assignmentProgressDto.isDone() -> AssignmentState.DONE
        // OVERDUE is reached only when the DTO is neither to-do nor done.
        assignmentProgressDto.isOverdue() -> AssignmentState.OVERDUE
        else -> AssignmentState.TODO
    }
// endregion

// region AssignmentsDto
internal fun indexedAssignDtoListToDbDomain(list: List<IndexedAssignDto>): List<IndexedAssign> =
    list.map { it.toDbDomain() }

/**
 * Null counts and order default to 0. isQuiz goes through getLAssignmentTypeByInt, and only a
 * quizStatus of exactly 1 gives true; null or any other value gives false.
 */
internal fun assignmentDtoListToDbDomain(list: List<AssignmentDto>): List<Assignment> {
    return list.map {
        // return@map supplies this element's value from the lambda. A bare return here would exit
        // assignmentDtoListToDbDomain itself.
        return@map Assignment(
            it.id,
            it.levelId,
            it.name.orEmpty(),
            it.expiryDate.orEmpty(),
            it.levelSlug.orEmpty(),
            it.levelTitle.orEmpty(),
            it.levelOrder ?: 0,
            it.classId,
            it.className.orEmpty(),
            it.lessonCount ?: 0,
            it.progress ?: 0,
            it.countDayForExpiryDate ?: 0,
            it.lessonFinishedCount ?: 0,
            getLAssignmentTypeByInt(it.isQuiz),
            it.quizStatus == 1
        )
    }

}

/**
 * A missing assignmentId or countDayForExpiryDate becomes -1 rather than 0, which keeps "absent"
 * apart from a real zero. classId defaults to 0 and both expanded flags to false.
 */
internal fun IndexedAssignDto.toDbDomain(): IndexedAssign =
    IndexedAssign(classId ?: 0, className.orEmpty(), classLang.orEmpty(), course.orEmpty(), assignmentId ?: -1, assignmentName.orEmpty(), expiryDate.orEmpty(), countDayForExpiryDate ?: -1, lessonAllCount ?: 0, lessonFinishedCount ?: 0, levelTitle.orEmpty(), progress ?: 0, isClassExpanded ?: false, isAssignmentExpanded ?: false)
// endregion

// region AssignProgressDto
internal fun AssignProgressDto.toDbDomain() =
    AssignProgress(id, levelId, name.orEmpty(), expiryDate.orEmpty(),
        levelSlug.orEmpty(), levelTitle.orEmpty(), levelOrder ?: 0,
        classId, className.orEmpty(), classLang.orEmpty(), classCourse.orEmpty(),
        lessonCount ?: 0, lessonFinishedCount ?: 0, progress ?: 0,
        countDayForExpiryDate ?: 0, score ?: 0, questionsCount ?: 0,
        correctAnswers ?: 0, incorrectAnswers ?: 0, lessonsProgressListToDbDomain(lessons ?: listOf())
    )
// endregion

// region Podcasts
internal fun PodcastSeries.toDbEntity() = PodcastSeriesEntity(id, title, description, order, courseId, icon)

/**
 * Only unlocked.value, the raw form, is stored. seriesTitle, oldVersion and fileName are not
 * passed to the entity.
 */
internal fun PodcastEpisode.toDbEntity() = PodcastEpisodeEntity(id, title, description, order, seriesId, unlocked.value, version, durationInMin)

/**
 * A null list gives an empty list.
 */
internal fun podcastSeriesListToDbDomain(seriesList: List<PodcastSeriesDbDto>?) =
    seriesList?.map { it.toDbDomain() } ?: emptyList()

/**
 * No fields get defaults here, so they are passed exactly as the DTO holds them.
 */
internal fun PodcastSeriesDbDto.toDbDomain() =
    PodcastSeries(id, title, description, order, courseId, icon, episodeCount)

/**
 * oldVersion and fileName come from the caller, not the DTO. A missing version defaults to 1, and
 * order and duration default to 0.
 */
internal fun PodcastEpisodeDbDto.toDbDomain(oldVersion: Int, fileName: String) =
    PodcastEpisode(id, title.orEmpty(), description.orEmpty(), order ?: 0, seriesId, seriesTitle.orEmpty(), UnlockedStatus.createLockedStatus(unlocked), version ?: 1, durationInMin ?: 0, oldVersion, fileName)

/**
 * Same as the mapping above, except that oldVersion and fileName are read from the saved DTO and
 * default to 0 and an empty string.
 */
internal fun PodcastSavedEpisodeDto.toDbDomain() =
    PodcastEpisode(id, title.orEmpty(), description.orEmpty(), order ?: 0, seriesId, seriesTitle.orEmpty(), UnlockedStatus.createLockedStatus(unlocked), version ?: 1, durationInMin ?: 0, oldVersion ?: 0, fileName.orEmpty())

// endregion

// region Motivations
internal fun motivationsEntityListToDbDomain(list: List<MotivationEntity>?) =
    list?.map { MotivationDb(it.id, MotivationType.createMotivationType(it.type), it.lastSeen ?: 0) } ?: emptyList()

/**
 * Stores type.value, the raw form that motivationsEntityListToDbDomain turns back into a type
 * through MotivationType.createMotivationType.
 */
internal fun MotivationDb.toDbEntity() = MotivationEntity(id, type.value, lastSeen)
// endregion
