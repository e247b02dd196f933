package tr.com.privolix.arabee.repository.mapper

import tr.com.privolix.arabee.domain.syllabus.CourseRes
import tr.com.privolix.arabee.domain.syllabus.LessonRes
import tr.com.privolix.arabee.domain.syllabus.LevelRes
import tr.com.privolix.arabee.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.domain.syllabus.SubmitAnswerRes
import tr.com.privolix.arabee.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.domain.syllabus.TargetRes
import tr.com.privolix.arabee.domain.syllabus.assignment.AssignmentBodyRes
import tr.com.privolix.arabee.domain.syllabus.assignment.AssignmentLessonRes
import tr.com.privolix.arabee.domain.syllabus.assignment.AssignmentRes
import tr.com.privolix.arabee.domain.syllabus.assignment.AssignmentTargetRes
import tr.com.privolix.arabee.domain.syllabus.assignment.ClassRes
import tr.com.privolix.arabee.domain.syllabus.placementTest.PlacementTestActionRes
import tr.com.privolix.arabee.domain.syllabus.placementTest.PlacementTestGrp
import tr.com.privolix.arabee.domain.syllabus.placementTest.PlacementTestRes
import tr.com.privolix.arabee.domain.syllabus.placementTest.SubmitPlacementTestReq
import tr.com.privolix.arabee.domain.syllabus.placementTest.SubmitPlacementTestRes
import tr.com.privolix.arabee.domain.syllabus.question.QuestionList
import tr.com.privolix.arabee.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.domain.syllabus.questionReport.QuestionReportReq
import tr.com.privolix.arabee.domain.syllabus.review.ReviewList
import tr.com.privolix.arabee.domain.syllabus.review.ReviewRes
import tr.com.privolix.arabee.domain.syllabus.review.createReviewScore
import tr.com.privolix.arabee.domain.syllabus.reviseReview.ReviseReviewSubmitReq
import tr.com.privolix.arabee.domain.syllabus.reviseReview.ReviseReviewSubmitRes
import tr.com.privolix.arabee.domain.syllabus.selfAssessment.SelfAssessEvaluation
import tr.com.privolix.arabee.domain.syllabus.selfAssessment.SelfAssessLevelLessonReq
import tr.com.privolix.arabee.domain.syllabus.selfAssessment.SelfAssessOneSignalData
import tr.com.privolix.arabee.domain.syllabus.selfAssessment.SelfAssessSubmitReq
import tr.com.privolix.arabee.domain.syllabus.training.SubmitTrainingReq
import tr.com.privolix.arabee.domain.syllabus.training.SubmitTrainingRes
import tr.com.privolix.arabee.domain.syllabus.training.TrainingQuestionRes
import tr.com.privolix.arabee.dto.syllabus.AnswerReqDto
import tr.com.privolix.arabee.dto.syllabus.SubmitAnswerReqDto
import tr.com.privolix.arabee.dto.syllabus.SubmitAnswerResDto
import tr.com.privolix.arabee.dto.syllabus.SyllabusDto
import tr.com.privolix.arabee.dto.syllabus.assignment.AssignmentResDto
import tr.com.privolix.arabee.dto.syllabus.placementTest.PlacementTestResDto
import tr.com.privolix.arabee.dto.syllabus.placementTest.SubmitPlacementTestReqDto
import tr.com.privolix.arabee.dto.syllabus.placementTest.SubmitPlacementTestReqGrpDto
import tr.com.privolix.arabee.dto.syllabus.placementTest.SubmitPlacementTestResDto
import tr.com.privolix.arabee.dto.syllabus.question.QuestionListDto
import tr.com.privolix.arabee.dto.syllabus.question.QuestionResDto
import tr.com.privolix.arabee.dto.syllabus.questionReport.QuestionReportReqDto
import tr.com.privolix.arabee.dto.syllabus.review.ReviewListDto
import tr.com.privolix.arabee.dto.syllabus.review.ReviewResDto
import tr.com.privolix.arabee.dto.syllabus.reviseReview.ReviseReviewAnswerDto
import tr.com.privolix.arabee.dto.syllabus.reviseReview.ReviseReviewSubmitReqDto
import tr.com.privolix.arabee.dto.syllabus.reviseReview.ReviseReviewSubmitResDto
import tr.com.privolix.arabee.dto.syllabus.selfAssessment.SelfAssessLevelLessonReqDto
import tr.com.privolix.arabee.dto.syllabus.selfAssessment.SelfAssessSubmitReqDto
import tr.com.privolix.arabee.dto.syllabus.training.AnswerReqTestDto
import tr.com.privolix.arabee.dto.syllabus.training.AnswerResultDto
import tr.com.privolix.arabee.dto.syllabus.training.SubmitTrainingReqDto
import tr.com.privolix.arabee.dto.syllabus.training.SubmitTrainingResDto
import tr.com.privolix.arabee.dto.syllabus.training.TrainingQuestionResDto
import tr.com.privolix.arabee.model.common.Newness
import tr.com.privolix.arabee.model.common.ProgressStatus
import tr.com.privolix.arabee.model.common.TargetType
import tr.com.privolix.arabee.model.common.UnlockedStatus

/**
 * Maps the four lists (courses, levels, lessons, targets) separately, and a null list becomes an
 * empty one. Element ids and the `levelId`/`lessonId` links are copied unchanged and are not
 * checked against the other lists, so a lesson can point at a level absent from `levels`.
 */
fun SyllabusDto.toDomain(): SyllabusRes {
    return SyllabusRes(
        courses = courses?.map {
            // The DTO's `description` becomes `desc`, `levelCount` becomes `levels`, and
            // `language` becomes `lang`; `isNew` goes through `Newness.createNewness` as received.
            CourseRes(
                id = it.id,
                icon = it.icon.orEmpty(),
                isNew = Newness.createNewness(it.isNew),
                title = it.title.orEmpty(),
                desc = it.description.orEmpty(),
                order = it.order ?: 0,
                levels = it.levelCount ?: 0,
                slug = it.slug.orEmpty(),
                lang = it.language.orEmpty()
            )
        }.orEmpty(),
        levels = levels?.map {
            LevelRes(
                id = it.id,
                title = it.title.orEmpty(),
                slug = it.slug.orEmpty(),
                desc = it.description.orEmpty(),
                order = it.order ?: 0
            )
        }.orEmpty(),
        lessons = lessons?.map {
            // A missing `estimate` defaults to 1, not 0 as in `AssignmentLessonRes`; for example,
            // a lesson sent without an estimate is shown with an estimate of 1.
            LessonRes(
                id = it.id,
                title = it.title.orEmpty(),
                icon = it.icon.orEmpty(),
                order = it.order ?: 0,
                slug = it.slug.orEmpty(),
                estimate = it.estimate ?: 1,
                levelId = it.levelId
            )
        }.orEmpty(),
        targets = targets?.map {
            // Note the crossed names: the DTO's `unlocked` feeds `status` through
            // `UnlockedStatus.createLockedStatus`, its `status` feeds `progressStatus`, and
            // `isBot` picks `targetType`. Counters default to 0, and
            // `questionsCount`/`incorrectAnswers` are renamed to
            // `questionCount`/`inCorrectAnswers`.
            TargetRes(
                id = it.id,
                title = it.title.orEmpty(),
                type = it.type.orEmpty(),
                slug = it.slug.orEmpty(),
                order = it.order ?: 0,
                icon = it.icon.orEmpty(),
                status = UnlockedStatus.createLockedStatus(it.unlocked),
                oneSignalData1 = it.oneSignalData1.orEmpty(),
                oneSignalData2 = it.oneSignalData2.orEmpty(),
                progressStatus = ProgressStatus.createProgressStatus(it.status),
                score = it.score ?: 0,
                questionCount = it.questionsCount ?: 0,
                correctAnswers = it.correctAnswers ?: 0,
                inCorrectAnswers = it.incorrectAnswers ?: 0,
                lapsTimeInSeconds = it.lapsTimeInSeconds ?: 0,
                lessonId = it.lessonId,
                levelId = it.levelId,
                targetType = TargetType.createTargetType(it.isBot)
            )
        }.orEmpty()
    )
}

/**
 * Missing text fields are sent as empty strings and a missing `id` as 0L, so the DTO always has
 * all three values.
 */
fun QuestionReportReq.toDto(): QuestionReportReqDto {
    return QuestionReportReqDto(
        message = message.orEmpty(),
        idType = idType.orEmpty(),
        id = id ?: 0L
    )
}

/**
 * Both `level` and `lesson` objects are always built; if the domain value is null, the DTO gets id
 * 0 and an empty title. A null `passed` is sent as `true`, while the answer counts are copied as
 * they are.
 */
fun SelfAssessSubmitReq.toDto(): SelfAssessSubmitReqDto {
    return SelfAssessSubmitReqDto(
        time = time ?: 0,
        model = model.orEmpty(),
        type = type.orEmpty(),
        correctAnswers = correctAnswers,
        wrongAnswers = wrongAnswers,
        passed = passed ?: true,
        level = SelfAssessLevelLessonReqDto(
            id = level?.id ?: 0,
            title = level?.title.orEmpty()
        ),
        lesson = SelfAssessLevelLessonReqDto(
            id = lesson?.id ?: 0,
            title = lesson?.title.orEmpty()
        )
    )
}

/**
 * Copies each answer field for field and keeps the list order; `honeyPoints` passes through
 * unchanged.
 */
fun ReviseReviewSubmitReq.toDto(): ReviseReviewSubmitReqDto {
    return ReviseReviewSubmitReqDto(
        answers = answers.map {
            ReviseReviewAnswerDto(
                reviewId = it.reviewId,
                elapsedTime = it.elapsedTime,
                result = it.result
            )
        },
        honeyPoints = honeyPoints
    )
}

/**
 * A missing `submitted` flag is read as `false`, so callers cannot tell an absent value from an
 * explicit `false`.
 */
fun ReviseReviewSubmitResDto.toDomain(): ReviseReviewSubmitRes {
    return ReviseReviewSubmitRes(
        submitted = submitted ?: false
    )
}

/**
 * Copies each answer one to one in list order, including `templateId` and `isRepeated`; the
 * target, assignment and environment fields pass through unchanged with no defaults.
 */
fun SubmitAnswerReq.toDto(): SubmitAnswerReqDto {
    return SubmitAnswerReqDto(
        targetId = targetId,
        answers = answers.map {
            AnswerReqDto(
                questionId = it.questionId,
                elapsedTime = it.elapsedTime,
                templateId = it.templateId,
                result = it.result,
                isRepeated = it.isRepeated
            )
        },
        honeyPoints = honeyPoints,
        assignmentId = assignmentId,
        targetName = targetName,
        environment = environment,
        isTargetRepeated = isTargetRepeated
    )
}

/**
 * `reviewCount` comes from the DTO's `reviewsCount`, not from the list size, so the two can
 * differ; for example, a null `reviews` with `reviewsCount` 3 gives an empty list and a count of
 * 3.
 */
fun SubmitAnswerResDto.toDomain(): SubmitAnswerRes {
    return SubmitAnswerRes(
        reviews = reviews?.map { it.toDomain() }.orEmpty(),
        reviewCount = reviewsCount ?: 0
    )
}

/**
 * Keeps the group order, and copies each group's ids and answer counts unchanged.
 */
fun SubmitPlacementTestReq.toDto(): SubmitPlacementTestReqDto {
    return SubmitPlacementTestReqDto(
        elapsedTime = elapsedTime,
        submittedGroups = submittedGroups.map {
            SubmitPlacementTestReqGrpDto(
                groupId = it.groupId,
                formId = it.formId,
                wrongAnswers = it.wrongAnswers,
                correctAnswers = it.correctAnswers,
            )
        }
    )
}

/**
 * A missing `added` flag becomes `false`.
 */
fun SubmitPlacementTestResDto.toDomain(): SubmitPlacementTestRes {
    return SubmitPlacementTestRes(
        added = added ?: false
    )
}

/**
 * Each group defaults `order` to 0, and both `successCount` and `questionCount` to 1. Success and
 * failure actions are always created, so a missing action appears as an action whose `targetId` is
 * null rather than as a null action.
 */
fun PlacementTestResDto.toDomain(): PlacementTestRes {
    return PlacementTestRes(
        placementTestGroups = groups?.map { grp ->
            PlacementTestGrp(
                id = grp.id,
                formId = grp.formId,
                order = grp.order ?: 0,
                successCount = grp.successCount ?: 1,
                successAction = PlacementTestActionRes(
                    targetId = grp.successAction?.targetId
                ),
                failureAction = PlacementTestActionRes(
                    targetId = grp.failureAction?.targetId
                ),
                questionCount = grp.questionsCount ?: 1,
                questions = grp.questions?.map {
                    // Questions use the shared `QuestionResDto` converter, so they get the same
                    // defaults as questions in training and self-assessment lists.
                    it.toDomain()
                }.orEmpty()
            )
        }.orEmpty()
    )
}

/**
 * A null `data` becomes a new plain `Any()`, so `params` is never null, though such a value
 * carries no content. Every numeric id defaults to zero, and `levelName` defaults to an empty
 * string.
 */
fun QuestionResDto.toDomain(): QuestionRes {
    return QuestionRes(
        params = data ?: Any(),
        questionId = questionId ?: 0L,
        templateId = templateId ?: 0,
        order = order ?: 0,
        boxId = boxId ?: 0,
        reviewId = reviewId ?: 0L,
        levelId = levelId ?: 0L,
        levelName= levelName.orEmpty()
    )
}

/**
 * The DTO's `text` becomes `question` and `translations` becomes `answer`; a missing `sound` gives
 * an empty string and a missing `levelId` gives 0. The raw `score` is passed to the
 * `createReviewScore` extension as received.
 */
fun ReviewResDto.toDomain(): ReviewRes {
    return ReviewRes(
        id = id,
        question = this.text.orEmpty(),
        answer = translations.orEmpty(),
        sound = sound ?: "",
        levelId = levelId ?: 0,
        score = score.createReviewScore()
    )
}

/**
 * Each evaluation's `min` and `max` default to 0, and its nested level and lesson are always built
 * (id 0 and an empty title when missing). `oneSignalData` is also always built, with both strings
 * empty when the DTO has none.
 */
fun QuestionListDto.toDomain(): QuestionList {
    return QuestionList(
        model = model.orEmpty(),
        evaluations = this.evaluations?.map { evl ->
            SelfAssessEvaluation(
                min = evl.min ?: 0,
                max = evl.max ?: 0,
                level = SelfAssessLevelLessonReq(
                    id = evl.level?.id ?: 0,
                    title = evl.level?.title.orEmpty()
                ),
                lesson = SelfAssessLevelLessonReq(
                    id = evl.lesson?.id ?: 0,
                    title = evl.lesson?.title.orEmpty()
                )
            )
        }.orEmpty(),
        questions = questions?.map { it.toDomain() }.orEmpty(),
        oneSignalData = SelfAssessOneSignalData(
            data1 = oneSignalData?.data1.orEmpty(),
            data2 = oneSignalData?.data2.orEmpty()
        )
    )
}

fun ReviewListDto.toDomain(): ReviewList {
    return ReviewList(
        reviews = reviews?.map { it.toDomain() }.orEmpty()
    )
}

/**
 * Maps classes, assignments, lessons and targets separately, with null lists becoming empty ones.
 * The foreign keys (`classId`, `assignmentId`, `lessonId`, `levelId`) are copied without checking,
 * and `expiryDate` stays a string, empty when missing.
 */
fun AssignmentResDto.toDomain(): AssignmentRes {
    return AssignmentRes(
        classes = classes?.map {
            ClassRes(
                id = it.id,
                name = it.name.orEmpty(),
                course = it.course.orEmpty(),
                language = it.language.orEmpty()
            )
        }.orEmpty(),
        assignments = assignments?.map {
            AssignmentBodyRes(
                id = it.id,
                classId = it.classId,
                levelId = it.levelId,
                name = it.name.orEmpty(),
                levelSlug = it.levelSlug.orEmpty(),
                levelTitle = it.levelTitle.orEmpty(),
                levelOrder = it.levelOrder ?: 0,
                expiryDate = it.expiryDate.orEmpty()
            )
        }.orEmpty(),
        lessons = lessons?.map {
            AssignmentLessonRes(
                id = it.id,
                assignmentId = it.assignmentId,
                levelId = it.levelId,
                title = it.title.orEmpty(),
                icon = it.icon.orEmpty(),
                slug = it.slug.orEmpty(),
                order = it.order ?: 0,
                estimate = it.estimate ?: 0
            )
        }.orEmpty(),
        targets = targets?.map {
            // Uses the same status, progress and target-type conversions as syllabus targets, but
            // keeps the DTO's names `questionsCount` and `incorrectAnswers`.
            AssignmentTargetRes(
                id = it.id,
                assignmentId = it.assignmentId,
                lessonId = it.lessonId,
                levelId = it.levelId,
                title = it.title.orEmpty(),
                icon = it.icon.orEmpty(),
                type = it.type.orEmpty(),
                slug = it.slug.orEmpty(),
                order = it.order ?: 0,
                progressStatus = ProgressStatus.createProgressStatus(it.status),
                oneSignalData1 = it.oneSignalData1.orEmpty(),
                oneSignalData2 = it.oneSignalData2.orEmpty(),
                score = it.score ?: 0,
                correctAnswers = it.correctAnswers ?: 0,
                incorrectAnswers = it.incorrectAnswers ?: 0,
                questionsCount = it.questionsCount ?: 0,
                lapsTimeInSeconds = it.lapsTimeInSeconds ?: 0,
                status = UnlockedStatus.createLockedStatus(it.unlocked),
                targetType = TargetType.createTargetType(it.isBot)
            )
        }.orEmpty()
    )
}

fun TrainingQuestionResDto.toDomain(): TrainingQuestionRes {
    return TrainingQuestionRes(
        questions = questions?.map { it.toDomain() }.orEmpty()
    )
}

/**
 * Unlike the other answer mappers, each answer also carries per-answer results; a null
 * `answerResults` is sent as an empty list, never as null. The answer order and `honeyPoints` are
 * kept.
 */
fun SubmitTrainingReq.toDto(): SubmitTrainingReqDto {
    return SubmitTrainingReqDto(
        answers = answers.map {
            AnswerReqTestDto(
                questionId = it.questionId,
                templateId = it.templateId,
                elapsedTime = it.elapsedTime,
                result = it.result,
                isRepeated = it.isRepeated,
                answerResults = it.answerResults?.map { ansResult ->
                    AnswerResultDto(
                        answerId = ansResult.answerId,
                        result = ansResult.result
                    )
                }.orEmpty()
            )
        },
        honeyPoints = honeyPoints
    )
}

/**
 * A missing `submitted` flag becomes `false`, as in the revise-review response.
 */
fun SubmitTrainingResDto.toDomain(): SubmitTrainingRes {
    return SubmitTrainingRes(
        submitted = submitted ?: false
    )
}
