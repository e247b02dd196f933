/*
 * Converts database entities and DTOs into domain models, and a few domain models back into
 * entities, for motivations, reviews, levels, courses, targets, lessons, assignments, podcasts and
 * syllabus progress. Most mappers swap a null string for "" and a null number for a fixed default,
 * and the list variants turn a null list into an empty one, so callers get non-null fields. Coded
 * values such as status, unlock state, newness, target kind and review score go through create*
 * factory functions, and toDbEntity writes them back as `.value`. Mappers nest: assignment
 * progress maps lessons, which map targets, so a default changed in an inner mapper also changes
 * every outer result. getAssignDtoType is the part that computes a value instead of copying one.
 */
package tr.com.privolix.arabee.repository.mapper

import tr.com.privolix.arabee.database.entity.AssignmentLessonEntity
import tr.com.privolix.arabee.database.entity.AssignmentTargetEntity
import tr.com.privolix.arabee.database.entity.CourseEntity
import tr.com.privolix.arabee.database.entity.LessonEntity
import tr.com.privolix.arabee.database.entity.LevelEntity
import tr.com.privolix.arabee.database.entity.MotivationEntity
import tr.com.privolix.arabee.database.entity.PodcastEpisodeEntity
import tr.com.privolix.arabee.database.entity.PodcastSeriesEntity
import tr.com.privolix.arabee.database.entity.ReviewEntity
import tr.com.privolix.arabee.database.entity.TargetEntity
import tr.com.privolix.arabee.domain.database.CourseDb
import tr.com.privolix.arabee.domain.database.LevelDb
import tr.com.privolix.arabee.domain.database.ReviewDb
import tr.com.privolix.arabee.domain.motivation.MotivationDb
import tr.com.privolix.arabee.domain.podcast.PodcastEpisode
import tr.com.privolix.arabee.domain.podcast.PodcastSeries
import tr.com.privolix.arabee.domain.syllabus.TargetRes
import tr.com.privolix.arabee.domain.syllabus.assignment.Assignment
import tr.com.privolix.arabee.domain.syllabus.assignment.AssignmentTargetRes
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
import tr.com.privolix.arabee.domain.syllabus.review.createReviewScore
import tr.com.privolix.arabee.dto.podcast.PodcastEpisodeDbDto
import tr.com.privolix.arabee.dto.podcast.PodcastSavedEpisodeDto
import tr.com.privolix.arabee.dto.podcast.PodcastSeriesDbDto
import tr.com.privolix.arabee.dto.syllabus.assignment.AssignmentDto
import tr.com.privolix.arabee.dto.syllabus.assignment.AssignmentProgressDto
import tr.com.privolix.arabee.dto.syllabus.common.AssignProgressDto
import tr.com.privolix.arabee.dto.syllabus.common.IndexedAssignDto
import tr.com.privolix.arabee.dto.syllabus.common.LessonProgressDto
import tr.com.privolix.arabee.dto.syllabus.common.LessonTargetsDto
import tr.com.privolix.arabee.dto.syllabus.common.LevelLessonsDto
import tr.com.privolix.arabee.dto.syllabus.common.PlacementTestResultDto
import tr.com.privolix.arabee.dto.syllabus.common.TargetSyllabusDto
import tr.com.privolix.arabee.dto.syllabus.common.UserAllProgressDto
import tr.com.privolix.arabee.enums.AssignmentTypesNew
import tr.com.privolix.arabee.model.common.MotivationType
import tr.com.privolix.arabee.model.common.Newness
import tr.com.privolix.arabee.model.common.ProgressStatus
import tr.com.privolix.arabee.model.common.TargetType
import tr.com.privolix.arabee.model.common.UnlockedStatus

// region Motivations
fun getInitialMotivations(): List<MotivationDb> {
    // Seed list with exactly two entries, ids 1 and 2 for Training and Review, and lastSeen 0.
    // Zero is also the value motivationsEntityListToDbDomain uses for a missing lastSeen, so a
    // seeded row and a row never seen read alike.
    return listOf(
        MotivationDb(1L, MotivationType.Training, 0L),
        MotivationDb(2L, MotivationType.Review, 0L)
    )
}

/**
 * A null list gives an empty list rather than null. A stored type is turned back into a
 * MotivationType through createMotivationType, the reverse of the `.value` written by toDbEntity.
 */
fun motivationsEntityListToDbDomain(list: List<MotivationEntity>?): List<MotivationDb> {
    return list?.map {
        MotivationDb(
            id = it.id,
            type = MotivationType.createMotivationType(it.type),
            lastSeen = it.lastSeen ?: 0L
        )
    } ?: listOf()
}

/**
 * Stores the type as its `.value`, so reading the row back depends on createMotivationType
 * accepting that same value.
 */
fun MotivationDb.toDbEntity() = MotivationEntity(
    id = id,
    type = type.value,
    lastSeen = lastSeen
)
//endregion

//region Reviews DB
fun reviewsEntityToDbDomain(reviews: List<ReviewEntity>?): List<ReviewDb> {
    // A null input list gives an empty list, and each entry goes through ReviewEntity.toDbDomain.
    return reviews?.map { it.toDbDomain() } ?: listOf()
}

/**
 * Unlike the other lesson mappers, a null estimate becomes 1 here, not 0. So a lesson with no
 * estimate read through this path shows 1, while the same gap in a LessonProgressDto shows 0.
 */
fun assignLessonEntityListToDbDomain(list: List<AssignmentLessonEntity>): List<LessonProgressNew> {
    return list.map {
        LessonProgressNew(
            id = it.id,
            title = it.title ?: "",
            icon = it.icon ?: "",
            slug = it.slug ?: "",
            order = it.order,
            estimate = it.estimate ?: 1,
            score = it.score,
            progress = it.progress,
            status = ProgressStatus.createProgressStatus(it.status),
            questionCounts = it.questionsCount,
            corrects = it.correctAnswers,
            incorrects = it.incorrectAnswers,
            lapsTimeInSeconds = it.lapsTimeInSeconds,
            levelId = it.levelId
        )
    }
}

/**
 * Score is rebuilt with createReviewScore. isFavorite is passed by position after the named
 * arguments, so it must stay in ReviewDb's seventh constructor slot; reordering ReviewDb's
 * parameters would break this call.
 */
fun ReviewEntity.toDbDomain() = ReviewDb(
    id = id,
    text = text ?: "",
    translations = translations ?: emptyList(),
    sound = sound ?: "",
    levelId = levelId,
    score = score.createReviewScore(),
    isFavorite,
)
//endregion

//region Levels DB
fun levelsEntityToDbDomain(levels: List<LevelEntity>?): List<LevelDb> {
    // A null list gives an empty list.
    return levels?.map { it.toDbDomain() } ?: listOf()
}

/**
 * Only the text fields get "" defaults. order, lessonCount and progress are copied as they are.
 */
fun LevelEntity.toDbDomain() = LevelDb(
    id = id,
    slug = slug ?: "",
    title = title ?: "",
    description = description ?: "",
    order = order,
    lessonCount = lessonCount,
    progress = progress
)
//endregion

//region Courses DB
fun coursesEntityToDbDomain(levels: List<CourseEntity>?): List<CourseDb> {
    // Takes courses despite the parameter name; a null list gives an empty list.
    return levels?.map { it.toDbDomain() } ?: listOf()
}

/**
 * isNew goes through createNewness instead of being copied, and the text fields, including
 * language, default to "".
 */
fun CourseEntity.toDbDomain() = CourseDb(
    id = id,
    icon = icon ?: "",
    isNew = Newness.createNewness(isNew),
    title = title ?: "",
    description = description ?: "",
    order = order,
    levelCount = levelCount,
    slug = slug ?: "",
    language = language ?: "",
)
//endregion

//region Targets DB
fun targetsEntityToDbDomain(targets: List<TargetEntity>?): List<TargetRes> {
    // A null list gives an empty list. LessonProgressDto.toDbDomain also calls this for its
    // targets, so a lesson without targets gets an empty list.
    return targets?.map { it.toDbDomain() } ?: listOf()
}

/**
 * Builds the same TargetRes shape that AssignmentTargetEntity.toDbDomain builds, so targets from
 * either table reach the domain alike. isBot is turned into botType and unlocked into isUnLocked
 * through their factory functions.
 */
fun TargetEntity.toDbDomain() = TargetRes(
    id = id,
    title = title ?: "",
    type = type ?: "",
    slug = slug ?: "",
    order = order,
    iconUrl = icon ?: "",
    isUnLocked = UnlockedStatus.createLockedStatus(unlocked),
    oneSignalData1 = oneSignalData1 ?: "",
    oneSignalData2 = oneSignalData2 ?: "",
    progressStatus = ProgressStatus.createProgressStatus(status),
    score = score,
    questionsCount = questionsCount,
    correctAnswers = correctAnswers,
    incorrectAnswers = incorrectAnswers,
    lapsTimeInSeconds = lapsTimeInSeconds,
    lessonId = lessonId,
    levelId = levelId,
    botType = TargetType.createTargetType(isBot)
)
//endregion

//region LessonsProgress DB
fun lessonsProgressListToDbDomain(lessonProgressDtoList: List<LessonProgressDto>): List<LessonProgress> {
    // Maps each DTO in order. Unlike the entity list mappers, this takes a non-null list.
    return lessonProgressDtoList.map { it.toDbDomain() }
}

/**
 * Every missing number becomes 0, including id and levelId. doNow is always false, and the last
 * positional argument is an empty list of AssignmentTargetRes, so lessons read from a DTO here
 * never carry assignment targets.
 */
fun LessonProgressDto.toDbDomain() = LessonProgress(
    id = id ?: 0L,
    title = title ?: "",
    iconUrl = icon ?: "",
    slug = slug ?: "",
    order = order ?: 0,
    estimate = estimatedTime ?: 0,
    targets = targetsEntityToDbDomain(targets),
    score = score ?: 0,
    progress = progress ?: 0,
    status = ProgressStatus.createProgressStatus(status),
    questionCounts = questionsCount ?: 0,
    corrects = correctAnswers ?: 0,
    incorrects = incorrectAnswers ?: 0,
    lapsTimeInSeconds = lapsTimeInSeconds ?: 0,
    levelId = levelId ?: 0,
    doNow = false,
    emptyList<AssignmentTargetRes>()
)
//endregion

//region TargetSyllabus DB
fun TargetSyllabusDto.toDbDomain() = TargetSyllabus(
    targetId = targetId,
    targetOrder = targetOrder ?: 1,
    targetSlug = targetSlug ?: "",
    lessonId = lessonId,
    lessonOrder = lessonOrder ?: 1,
    lessonTitle = lessonTitle ?: "",
    lessonSlug = lessonSlug ?: "",
    levelId = levelId,
    levelOrder = levelOrder ?: 1,
    levelTitle = levelTitle ?: "",
    levelSlug = levelSlug ?: "",
    assignmentId = assignmentId ?: 0L
)
//endregion

//region PlacementTestResults DB
fun PlacementTestResultDto.toDbDomain() = PlacementTestResult(
    targetId = targetId,
    targetSlug = targetSlug ?: "",
    status = ProgressStatus.createProgressStatus(status),
    levelTitle = levelTitle ?: "",
    levelId = levelId,
    lessonId = this.lessonId,
)
//endregion

//region IndexedAssign DB
fun indexedAssignDtoListToDbDomain(list: List<IndexedAssignDto>): List<IndexedAssign> {
    // Maps each DTO in order and keeps the list size.
    return list.map { it.toDbDomain() }
}

/**
 * assignmentId and countDayForExpiryDate default to -1, not 0, so a missing value stays separate
 * from a real zero. For example, a null assignmentId gives -1, which no real assignment id of 0
 * could be confused with. The expanded flags default to collapsed.
 */
fun IndexedAssignDto.toDbDomain() = IndexedAssign(
    classId = classId ?: 0L,
    className = className ?: "",
    classLang = classLang ?: "",
    classCourse = course ?: "",
    assignmentId = assignmentId ?: -1L,
    assignmentName = assignmentName ?: "",
    expiryDate = expiryDate ?: "",
    countDayForExpiryDate = countDayForExpiryDate ?: -1,
    lessonAllCount = lessonAllCount ?: 0,
    lessonFinishedCount = lessonFinishedCount ?: 0,
    levelTitle = levelTitle ?: "",
    progress = progress ?: 0,
    isClassExpanded = isClassExpanded ?: false,
    isAssignmentExpanded = isAssignmentExpanded ?: false
)
//endregion

//region Assignment DB
fun assignmentDtoListToDbDomain(list: List<AssignmentDto>): List<Assignment> {
    // courseName is filled from the DTO's className. A missing lesson count, progress or
    // days-to-expiry becomes 0 here, unlike the -1 that IndexedAssignDto uses.
    return list.map {
        Assignment(
            assignmentId = it.id,
            levelId = it.levelId,
            assignName = it.name ?: "",
            expiryDate = it.expiryDate ?: "",
            levelSlug = it.levelSlug ?: "",
            levelTitle = it.levelTitle ?: "",
            levelOrder = it.levelOrder ?: 0,
            classId = it.classId,
            courseName = it.className ?: "",
            lessonAllCount = it.lessonCount ?: 0,
            progress = it.progress ?: 0,
            countDayForExpiryDate = it.countDayForExpiryDate ?: 0,
            lessonFinishedCount = it.lessonFinishedCount ?: 0,
        )
    }
}
//endregion

//region AssignProgress DB
fun AssignProgressDto.toDbDomain() = AssignProgress(
    assignmentId = id,
    levelId = levelId,
    assignName = name ?: "",
    expiryDate = expiryDate ?: "",
    levelSlug = levelSlug ?: "",
    levelTitle = levelTitle ?: "",
    levelOrder = levelOrder ?: 0,
    classId = classId,
    courseName = name ?: "",
    language = classLang ?: "",
    course = classCourse ?: "",
    lessonAllCount = lessonCount ?: 0,
    lessonFinishedCount = lessonFinishedCount ?: 0,
    progress = progress ?: 0,
    countDayForExpiryDate = countDayForExpiryDate ?: 0,
    score = score ?: 0,
    questionCounts = questionsCount ?: 0,
    corrects = correctAnswers ?: 0,
    incorrects = incorrectAnswers ?: 0,
    lessonsProgress = lessonsProgressListToDbDomain(lessons ?: listOf())
)
//endregion

//region Podcast DB
fun PodcastSeries.toDbEntity() = PodcastSeriesEntity(
    id = id,
    title = title,
    description = description,
    order = order,
    courseId = courseId,
    icon = icon
)

/**
 * Only the listed fields are written. seriesTitle, oldVersion and fileName from the domain object
 * do not go into the entity. unlocked is stored as its `.value`.
 */
fun PodcastEpisode.toDbEntity() = PodcastEpisodeEntity(
    id = id,
    title = title,
    description = description,
    order = order,
    seriesId = seriesId,
    unlocked = unlocked.value,
    version = version,
    durationInMin = durationInMin
)

/**
 * A null series list gives an empty list.
 */
fun podcastSeriesListToDbDomain(seriesList: List<PodcastSeriesDbDto>?): List<PodcastSeries> {
    return seriesList?.map { it.toDbDomain() } ?: listOf()
}

fun PodcastSeriesDbDto.toDbDomain() = PodcastSeries(
    id = id,
    title = title,
    description = description,
    order = order,
    courseId = courseId,
    icon = icon,
    episodeCount = episodeCount
)

/**
 * oldVersion and fileName come from the caller, not from the DTO. A null version becomes 1 and a
 * null duration becomes 0.
 */
fun PodcastEpisodeDbDto.toDbDomain(oldVersion: Int, fileName: String) = PodcastEpisode(
    id = id,
    title = title ?: "",
    description = description ?: "",
    order = order ?: 0,
    seriesId = seriesId,
    seriesTitle = seriesTitle ?: "",
    unlocked = UnlockedStatus.createLockedStatus(unlocked),
    version = version ?: 1,
    durationInMin = durationInMin ?: 0,
    oldVersion = oldVersion,
    fileName = fileName
)

/**
 * Same defaults as the DbDto mapper, but oldVersion and fileName come from the saved DTO itself,
 * becoming 0 and "" when absent.
 */
fun PodcastSavedEpisodeDto.toDbDomain() = PodcastEpisode(
    id = id,
    title = title ?: "",
    description = description ?: "",
    order = order ?: 0,
    seriesId = seriesId,
    seriesTitle = seriesTitle ?: "",
    unlocked = UnlockedStatus.createLockedStatus(unlocked),
    version = version ?: 1,
    durationInMin = durationInMin ?: 0,
    oldVersion = oldVersion ?: 0,
    fileName = fileName ?: ""
)
//endregion

//region AssignmentProgressType DB
fun assignmentProgressDtoToDbDomain(list: List<AssignmentProgressDto>): List<AssignmentType> {
    // Keeps each id and sets its type through getAssignDtoType; the output has the same size and
    // order as the input.
    return list.map {
        AssignmentType(
            id = it.id,
            type = getAssignDtoType(it)
        )
    }
}

/**
 * Classifies an assignment by its progress percentage and its days to expiry, where a negative day
 * count means the expiry has passed.
 */
fun getAssignDtoType(assignmentProgressDto: AssignmentProgressDto): AssignmentTypesNew {
    if (assignmentProgressDto.progress != null && assignmentProgressDto.progress < 100 && assignmentProgressDto.countDayForExpiryDate != null && assignmentProgressDto.countDayForExpiryDate >= 0) {
        return AssignmentTypesNew.TODO
    } else if (assignmentProgressDto.progress != null && assignmentProgressDto.progress >= 100) {
        // Reached only when the first test fails. Any progress of at least 100 is DONE whatever
        // the expiry, so progress 100 with -5 days gives DONE.
        return AssignmentTypesNew.DONE
    } else if (assignmentProgressDto.progress != null && assignmentProgressDto.progress < 100 && assignmentProgressDto.countDayForExpiryDate != null && assignmentProgressDto.countDayForExpiryDate < 0) {
        // Not finished and past expiry, for example progress 40 with -2 days, gives OVERDUE.
        return AssignmentTypesNew.OVERDUE
    }

    return AssignmentTypesNew.TODO
}
//endregion

//region LevelLessons - Syllabus DB
fun LevelLessonsDto.toDbDomain(): LevelLessons {
    // When courseEntity is null, every field falls back to its default, giving a course with id 0
    // and empty text. createNewness is given a possibly null isNew in that case.
    val course = CourseDb(
        id = this.courseEntity?.id ?: 0L,
        icon = this.courseEntity?.icon ?: "",
        isNew = Newness.createNewness(this.courseEntity?.isNew),
        title = this.courseEntity?.title ?: "",
        description = this.courseEntity?.description ?: "",
        order = this.courseEntity?.order ?: 0,
        levelCount = this.courseEntity?.levelCount ?: 0,
        slug = this.courseEntity?.slug ?: "",
        language = this.courseEntity?.language ?: "",
    )

    // A null lesson list gives an empty list; each lesson is mapped by its own toDbDomain.
    val lessonList = this.lessons?.map { it.toDbDomain() } ?: listOf()

    // Arguments are positional, so their order must match LevelLessons' constructor: id, slug,
    // title, description, order, lessonCount, progress, course, lessons.
    return LevelLessons(
        this.id,
        this.slug ?: "",
        this.title ?: "",
        this.description ?: "",
        this.order ?: 0,
        this.lessonCount ?: 0,
        this.progress ?: 0,
        course,
        lessonList
    )
}

/**
 * Only the text fields get "" defaults. estimate and the score fields are copied unchanged, unlike
 * assignLessonEntityListToDbDomain, which turns a null estimate into 1.
 */
fun LessonEntity.toDbDomain() = LessonProgressNew(
    id = this.id,
    title = this.title ?: "",
    icon = this.icon ?: "",
    slug = this.slug ?: "",
    order = this.order,
    score = this.score,
    progress = this.progress,
    estimate = this.estimate,
    status = ProgressStatus.createProgressStatus(this.status),
    questionCounts = this.questionsCount,
    corrects = this.correctAnswers,
    incorrects = this.incorrectAnswers,
    lapsTimeInSeconds = this.lapsTimeInSeconds,
    levelId = this.levelId
)

// endregion

// region LessonTargets DB
fun LessonTargetsDto.toDbDomain() = LessonTargets(
    id = this.id,
    title = this.title ?: "",
    iconUrl = this.icon ?: "",
    slug = this.slug ?: "",
    order = this.order ?: 0,
    estimate = this.estimatedTime ?: 0,
    score = this.score ?: 0,
    progress = this.progress ?: 0,
    status = ProgressStatus.createProgressStatus(this.status),
    questionCounts = this.questionsCount ?: 0,
    corrects = this.correctAnswers ?: 0,
    incorrects = this.incorrectAnswers ?: 0,
    lapsTimeInSeconds = this.lapsTimeInSeconds ?: 0,
    levelId = this.levelId ?: 0L,
    targets = this.targets?.map { it.toDbDomain() }
        ?: this.assignTargets?.map { it.toDbDomain() }
        ?: listOf()
)

/**
 * Mirrors TargetEntity.toDbDomain field for field. LessonTargetsDto uses it for assignTargets only
 * when targets is null, and an empty list results when both are null.
 */
fun AssignmentTargetEntity.toDbDomain() = TargetRes(
    id = this.id,
    title = this.title ?: "",
    type = this.type ?: "",
    slug = this.slug ?: "",
    order = this.order,
    iconUrl = this.icon ?: "",
    isUnLocked = UnlockedStatus.createLockedStatus(this.unlocked),
    oneSignalData1 = this.oneSignalData1 ?: "",
    oneSignalData2 = this.oneSignalData2 ?: "",
    progressStatus = ProgressStatus.createProgressStatus(this.status),
    score = this.score,
    questionsCount = this.questionsCount,
    correctAnswers = this.correctAnswers,
    incorrectAnswers = this.incorrectAnswers,
    lapsTimeInSeconds = this.lapsTimeInSeconds,
    lessonId = this.lessonId,
    levelId = this.levelId,
    botType = TargetType.createTargetType(this.isBot)
)
// endregion

// region UserAllProgress DB
fun UserAllProgressDto.toDbDomain(): UserAllProgress = UserAllProgress(
    generalProgress = this.generalProgress ?: 0
)
//endregion
