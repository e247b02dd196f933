package tr.com.privolix.arabee.datamodule.mapper

import tr.com.privolix.arabee.datamodule.common.getLAssignmentTypeByBoolean
import tr.com.privolix.arabee.datamodule.domain.syllabus.BulkSubmitAnswersReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.BulkSubmitAnswersRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.CourseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonQuestions
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.LinguisticDetail
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitDatedAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetQuestions
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextAnswer
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextData
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextQuestion
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextQuestionDetail
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentBodyRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentLessonRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentQuizSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentQuizSubmitRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentTargetRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.ClassRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.Newness
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetType
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.LessonPassedStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.jumpTest.JumpQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.jumpTest.JumpQuestionsSubmitRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.PlacementTestActionRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.PlacementTestGrp
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.PlacementTestRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.SubmitPlacementTestReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.SubmitPlacementTestRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionList
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionOneSignalData
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempType
import tr.com.privolix.arabee.datamodule.domain.syllabus.questionReport.QuestionReportReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewList
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.createReviewScore
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ToggleReviewFavReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ToggleReviewFavRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewSubmitRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessEvaluation
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessLevelLessonReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.LetterBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.LetterItemData
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.LetterItemDataExamples
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.SubmitTrainingReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.SubmitTrainingRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.TrainingProgressRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.TrainingQuestionRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.wrongQuestion.WrongQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.wrongQuestion.WrongQuestionsSubmitRes
import tr.com.privolix.arabee.datamodule.dto.syllabus.AnswerReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.BulkSubmitAnswersReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.BulkSubmitAnswersResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.LessonQuestionsDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.SubmitAnswerReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.SubmitAnswerResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.SubmitDatedAnswerReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.SyllabusDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.TextAnswerDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.TextQuestionDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.TextResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentQuizSubmitReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentQuizSubmitResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.jumpTest.JumpQuestionsSubmitReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.jumpTest.JumpQuestionsSubmitResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.placementTest.PlacementTestResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.placementTest.SubmitPlacementTestReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.placementTest.SubmitPlacementTestReqGrpDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.placementTest.SubmitPlacementTestResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.QuestionListDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.QuestionResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.questionReport.QuestionReportReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.review.ReviewListDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.review.ReviewResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.review.ToggleReviewFavReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.review.ToggleReviewFavResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.reviseReview.ReviseReviewAnswerDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.reviseReview.ReviseReviewSubmitReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.reviseReview.ReviseReviewSubmitResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.selfAssessment.SelfAssessLevelLessonReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.selfAssessment.SelfAssessSubmitReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.training.AnswerReqTestDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.training.AnswerResultDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.training.ProgressBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.training.ProgressItemDataExamplesDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.training.SubmitTrainingReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.training.SubmitTrainingResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.training.TrainingProgressResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.training.TrainingQuestionResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.wrongQuestion.WrongQuestionsSubmitReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.wrongQuestion.WrongQuestionsSubmitResDto

/**
 * Builds the whole syllabus from one response. A null courses, levels, lessons or targets list
 * becomes an empty list. Within each item, ids and parent ids such as levelId and lessonId pass
 * through unchanged, while the other missing fields take defaults.
 */
fun SyllabusDto.toDomain() =
    SyllabusRes(
        courses = courses?.map {
            // The isNew flag is not kept as a boolean; Newness.createNewness derives the newness
            // value from it, including when it is null.
            CourseRes(
                id = it.id,
                icon = it.icon.orEmpty(),
                newness = Newness.createNewness(it.isNew),
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                order = it.order ?: 0,
                levelCount = it.levelCount ?: 0,
                slug = it.slug.orEmpty(),
                language = it.language.orEmpty(),
            )
        }.orEmpty(),
        levels = levels?.map {
            LevelRes(
                id = it.id,
                title = it.title.orEmpty(),
                slug = it.slug.orEmpty(),
                description = it.description.orEmpty(),
                order = it.order ?: 0
            )
        }.orEmpty(),
        lessons = lessons?.map {
            // Unlike most numeric fields here, estimate and version default to 1 rather than 0
            // when absent. isRevise is compared with true, so a null flag reads as false. The
            // passed status is derived by LessonPassedStatus.createLessonPassedStatus from the raw
            // value.
            LessonRes(
                id = it.id,
                title = it.title.orEmpty(),
                icon = it.icon.orEmpty(),
                order = it.order ?: 0,
                slug = it.slug.orEmpty(),
                estimate = it.estimate ?: 1,
                levelId = it.levelId,
                isRevise = it.isRevise == true,
                reviseLessonsIds = it.reviseLessonsIds.orEmpty(),
                deactivateIcon = it.deactivateIcon.orEmpty(),
                version = it.version ?: 1,
                passedStatus = LessonPassedStatus.createLessonPassedStatus(it.passedStatus)
            )
        }.orEmpty(),
        targets = targets?.map {
            // Each target carries three derived states: unlocked via
            // UnlockedStatus.createLockedStatus, status via ProgressStatus.createProgressStatus
            // and isBot via TargetType.createTargetType. Counts, score and lap time default to 0,
            // so a target with no result data looks the same as one with zero answers.
            TargetRes(
                id = it.id,
                title = it.title.orEmpty(),
                type = it.type.orEmpty(),
                slug = it.slug.orEmpty(),
                order = it.order ?: 0,
                icon = it.icon.orEmpty(),
                unlocked = UnlockedStatus.createLockedStatus(it.unlocked),
                oneSignalData1 = it.oneSignalData1.orEmpty(),
                oneSignalData2 = it.oneSignalData2.orEmpty(),
                status = ProgressStatus.createProgressStatus(it.status),
                score = it.score ?: 0,
                questionsCount = it.questionsCount ?: 0,
                correctAnswers = it.correctAnswers ?: 0,
                incorrectAnswers = it.incorrectAnswers ?: 0,
                lapsTimeInSeconds = it.lapsTimeInSeconds ?: 0,
                lessonId = it.lessonId,
                levelId = it.levelId,
                isBot = TargetType.createTargetType(it.isBot)
            )
        }.orEmpty()
    )


/**
 * A null id is sent as 0L, and a null idType or message is sent as an empty string, so the DTO
 * never carries nulls for these three fields.
 */
fun QuestionReportReq.toDto(): QuestionReportReqDto =
    QuestionReportReqDto(
        idType = idType.orEmpty(),
        message = message.orEmpty(),
        id = id ?: 0L,
    )


/**
 * A missing model becomes an empty string, and null evaluation or question lists become empty
 * lists. The oneSignalData block is always built, with empty strings when the DTO block is null,
 * so callers never get a null there.
 */
fun QuestionListDto.toDomain(): QuestionList =
    QuestionList(
        model = this.model.orEmpty(),
        evaluations = this.evaluations?.map {
            // Each evaluation keeps its min and max, using 0 when absent. A missing level or
            // lesson is replaced by an entry with id 0 and an empty title rather than null.
            // Example: an evaluation with min 3, max 5 and no lesson maps to min 3, max 5, and a
            // lesson with id 0 and title "".
            SelfAssessEvaluation(
                max = it.max ?: 0,
                min = it.min ?: 0,
                level = SelfAssessLevelLessonReq(
                    id = it.level?.id ?: 0,
                    title = it.level?.title.orEmpty(),
                ),
                lesson = SelfAssessLevelLessonReq(
                    id = it.lesson?.id ?: 0,
                    title = it.lesson?.title.orEmpty(),
                ),
            )
        }.orEmpty(),
        questions = this.questions?.map { it.toDomain() }.orEmpty(),
        oneSignalData = QuestionOneSignalData(
            data1 = this.oneSignalData?.data1.orEmpty(),
            data2 = this.oneSignalData?.data2.orEmpty(),
        ),
    )


fun QuestionResDto.toDomain(): QuestionRes {
    val domain = this.parseQuestionTempDto()
    // A missing templateId falls back to 0 before QuestionTempType.createQuestionTemplate picks
    // the template. The id fields questionId, reviewId and levelId fall back to 0L, order and
    // boxId to 0, and levelName to an empty string.
    return QuestionRes(
        data = domain.parsedData.toDomain(),
        questionId = domain.questionId ?: 0L,
        templateType = QuestionTempType.createQuestionTemplate(domain.templateId ?: 0),
        order = domain.order ?: 0,
        boxId = domain.boxId ?: 0,
        reviewId = domain.reviewId ?: 0L,
        levelId = domain.levelId ?: 0L,
        levelName = domain.levelName.orEmpty()
    )
}

/**
 * A null model or type goes out as an empty string, and a null time as 0L. A null passed flag is
 * sent as true, the only boolean default in this file that is true. The correct and wrong answer
 * counts are forwarded as they are. Level and lesson become DTO entries with id 0 and an empty
 * title when absent.
 */
fun SelfAssessSubmitReq.toDto(): SelfAssessSubmitReqDto =
    SelfAssessSubmitReqDto(
        model = this.model.orEmpty(),
        type = this.type.orEmpty(),
        time = this.time ?: 0L,
        correctAnswers = this.correctAnswers,
        wrongAnswers = this.wrongAnswers,
        passed = this.passed ?: true,
        level = SelfAssessLevelLessonReqDto(
            id = this.level?.id ?: 0,
            title = this.level?.title.orEmpty(),
        ),
        lesson = SelfAssessLevelLessonReqDto(
            id = this.lesson?.id ?: 0,
            title = this.lesson?.title.orEmpty(),
        ),
    )


/**
 * Answers are copied one to one in their original order, each keeping its review id, elapsed time
 * and result; honeyPoints is forwarded unchanged.
 */
fun ReviseReviewSubmitReq.toDto(): ReviseReviewSubmitReqDto =
    ReviseReviewSubmitReqDto(
        answers = this.answers.map {
            ReviseReviewAnswerDto(
                reviewId = it.reviewId,
                elapsedTime = it.elapsedTime,
                result = it.result,
            )
        },
        honeyPoints = this.honeyPoints
    )


/**
 * A response without the submitted flag counts as not submitted.
 */
fun ReviseReviewSubmitResDto.toDomain(): ReviseReviewSubmitRes =
    ReviseReviewSubmitRes(
        submitted = this.submitted ?: false
    )

/**
 * Copies the submission without applying any defaults, and each answer becomes an AnswerReqDto
 * with the same five fields. The same per-answer conversion is written out again in the
 * wrong-question, lesson-revise, dated and assignment-quiz mappers below. A field added to
 * AnswerReqDto must therefore be set in all five places before it is sent.
 */
fun SubmitAnswerReq.toDto(): SubmitAnswerReqDto =
    SubmitAnswerReqDto(
        targetId = this.targetId,
        targetName = this.targetName,
        assignmentId = this.assignmentId,
        answers = this.answers.map {
            AnswerReqDto(
                questionId = it.questionId,
                elapsedTime = it.elapsedTime,
                templateId = it.templateId,
                result = it.result,
                isRepeated = it.isRepeated
            )
        },
        environment = this.environment,
        isTargetRepeated = this.isTargetRepeated,
        honeyPoints = this.honeyPoints,
    )


fun SubmitAnswerResDto.toDomain(): SubmitAnswerRes =
    SubmitAnswerRes(
        reviews = this.reviews?.map {
            it.toDomain()
        }.orEmpty(),
        reviewsCount = this.reviewsCount ?: 0
    )

/**
 * Placement groups are built with positional arguments, so their order must match the
 * PlacementTestGrp constructor. successCount and questionsCount default to 1, not 0, when absent.
 */
fun PlacementTestResDto.toDomain(): PlacementTestRes =
    PlacementTestRes(
        groups = groups?.map {
            // Both the success and failure actions are always created. When the DTO has no action,
            // the PlacementTestActionRes holds a null targetId, levelId and levelName rather than
            // being null itself. Example: a null failureAction gives PlacementTestActionRes(null,
            // null, null).
            PlacementTestGrp(
                it.id,
                it.formId,
                it.order ?: 0,
                it.successCount ?: 1,
                PlacementTestActionRes(
                    it.successAction?.targetId,
                    it.successAction?.levelId,
                    it.successAction?.levelName
                ),
                PlacementTestActionRes(
                    it.failureAction?.targetId,
                    it.failureAction?.levelId,
                    it.failureAction?.levelName
                ),
                it.questionsCount ?: 1,
                it.questions?.map { item -> item.toDomain() }.orEmpty()
            )
        }.orEmpty()
    )

fun TrainingQuestionResDto.toDomain(): TrainingQuestionRes =
    TrainingQuestionRes(
        questions = questions?.map { it.toDomain() }.orEmpty()
    )

/**
 * Training answers add per-option results on top of the usual answer fields. A null answerResults
 * list is sent as an empty list, and each entry keeps only answerId and result.
 */
fun SubmitTrainingReq.toDto(): SubmitTrainingReqDto =
    SubmitTrainingReqDto(
        answers = this.answers.map {
            AnswerReqTestDto(
                questionId = it.questionId,
                elapsedTime = it.elapsedTime,
                templateId = it.templateId,
                result = it.result,
                isRepeated = it.isRepeated,
                answerResults = it.answerResults?.map { item ->
                    AnswerResultDto(answerId = item.answerId, result = item.result)
                }.orEmpty(),
            )
        },
        honeyPoints = this.honeyPoints
    )


fun TrainingProgressResDto.toDomain(): TrainingProgressRes =
    TrainingProgressRes(
        letters = this.letters?.map { it.toDomain() }.orEmpty(),
        diacritics = this.diacritics?.map { it.toDomain() }.orEmpty(),
    )

/**
 * Progress is a fraction computed with Float division, where marked defaults to 0 and total to 12
 * when absent. Example: marked 3 with total missing gives 3 / 12 = 0.25, and marked 6 with total 8
 * gives 0.75. The data block is always built, with empty image, transliteration and sound and no
 * examples when the DTO data is null.
 */
fun ProgressBodyDto.toDomain(): LetterBody =
    LetterBody(
        text = this.text.orEmpty(),
        data = LetterItemData(
            image = this.data?.image.orEmpty(),
            examples = this.data?.examples?.map { it.toDomain() }.orEmpty(),
            transliteration = this.data?.transliteration.orEmpty(),
            sound = this.data?.sound.orEmpty(),
        ),
        progress = (this.marked ?: 0f) / (this.total ?: 12f)
    )


/**
 * Each example keeps its word, sound and transliteration, with empty strings for missing values.
 */
fun ProgressItemDataExamplesDto.toDomain(): LetterItemDataExamples =
    LetterItemDataExamples(
        word = this.word.orEmpty(),
        sound = this.sound.orEmpty(),
        transliteration = this.transliteration.orEmpty(),
    )

fun SubmitTrainingResDto.toDomain(): SubmitTrainingRes =
    SubmitTrainingRes(
        submitted = this.submitted ?: false
    )

/**
 * The domain field levelIdToJump is sent under the DTO name prevLevelId. elapsedTime and each
 * submitted group's ids and answer counts are forwarded unchanged and in their original order.
 */
fun SubmitPlacementTestReq.toDto(): SubmitPlacementTestReqDto =
    SubmitPlacementTestReqDto(
        elapsedTime = this.elapsedTime,
        submittedGroups = this.submittedGroups.map {
            SubmitPlacementTestReqGrpDto(
                groupId = it.groupId,
                formId = it.formId,
                wrongAnswers = it.wrongAnswers,
                correctAnswers = it.correctAnswers
            )
        },
        prevLevelId = this.levelIdToJump,
    )


/**
 * A missing added flag maps to false.
 */
fun SubmitPlacementTestResDto.toDomain(): SubmitPlacementTestRes =
    SubmitPlacementTestRes(
        added = this.added ?: false,
    )

fun ReviewListDto.toDomain(): ReviewList =
    ReviewList(
        reviews = this.reviews?.map { it.toDomain() }.orEmpty(),
    )


/**
 * The id passes through unchanged and levelId defaults to 0L. The score is derived by
 * createReviewScore from the raw value, and a null isFavorite reads as false.
 */
fun ReviewResDto.toDomain(): ReviewRes =
    ReviewRes(
        id = this.id,
        text = this.text.orEmpty(),
        translation = this.translation.orEmpty(),
        sound = this.sound.orEmpty(),
        levelId = this.levelId ?: 0L,
        score = createReviewScore(this.score),
        isFavorite = this.isFavorite == true
    )

/**
 * Classes, assignments, lessons and targets arrive as four flat lists that refer to each other
 * through classId, assignmentId, levelId and lessonId. Those ids are passed through unchanged, and
 * this mapper keeps the lists flat rather than nesting them.
 */
fun AssignmentResDto.toDomain(): AssignmentRes =
    AssignmentRes(
        classes = this.classes?.map {
            ClassRes(
                id = it.id,
                name = it.name.orEmpty(),
                course = it.course.orEmpty(),
                language = it.language.orEmpty()
            )
        }.orEmpty(),
        assignments = this.assignments?.map {
            // The isExam flag chooses the assignment type through getLAssignmentTypeByBoolean.
            // quizStatus comes from examStatus, with null read as false. expiryDate stays a string
            // and is empty when absent.
            AssignmentBodyRes(
                id = it.id,
                levelId = it.levelId,
                name = it.name.orEmpty(),
                expiryDate = it.expiryDate.orEmpty(),
                levelSlug = it.levelSlug.orEmpty(),
                levelTitle = it.levelTitle.orEmpty(),
                levelOrder = it.levelOrder ?: 0,
                classId = it.classId,
                assignmentType = getLAssignmentTypeByBoolean(it.isExam),
                quizStatus = it.examStatus == true,
                incorrectAnswers = it.incorrectAnswers ?: 0,
                correctAnswers = it.correctAnswers ?: 0
            )

        }.orEmpty(),
        lessons = this.lessons?.map {
            // Unlike LessonRes in the syllabus mapper above, a missing estimate here becomes 0
            // rather than 1; version still defaults to 1.
            AssignmentLessonRes(
                id = it.id,
                assignmentId = it.assignmentId,
                title = it.title.orEmpty(),
                icon = it.icon.orEmpty(),
                order = it.order ?: 0,
                slug = it.slug.orEmpty(),
                estimate = it.estimate ?: 0,
                levelId = it.levelId,
                version = it.version ?: 1,
            )
        }.orEmpty(),
        targets = this.targets?.map {
            // Uses the same derived states and zero defaults as the syllabus targets, plus the
            // owning assignmentId, which passes through unchanged.
            AssignmentTargetRes(
                id = it.id,
                assignmentId = it.assignmentId,
                title = it.title.orEmpty(),
                type = it.type.orEmpty(),
                slug = it.slug.orEmpty(),
                order = it.order ?: 0,
                icon = it.icon.orEmpty(),
                oneSignalData1 = it.oneSignalData1.orEmpty(),
                oneSignalData2 = it.oneSignalData2.orEmpty(),
                lapsTimeInSeconds = it.lapsTimeInSeconds ?: 0,
                lessonId = it.lessonId,
                levelId = it.levelId,
                isBot = TargetType.createTargetType(it.isBot),
                questionsCount = it.questionsCount ?: 0,
                status = ProgressStatus.createProgressStatus(it.status),
                score = it.score ?: 0,
                unlocked = UnlockedStatus.createLockedStatus(it.unlocked),
                correctAnswers = it.correctAnswers ?: 0,
                incorrectAnswers = it.incorrectAnswers ?: 0,
            )

        }.orEmpty()
    )

/**
 * Wrong-question submissions carry the answers, environment and honeyPoints, but no target, lesson
 * or assignment id.
 */
fun WrongQuestionsSubmitReq.toDto(): WrongQuestionsSubmitReqDto =
    WrongQuestionsSubmitReqDto(
        answers = this.answers.map {
            AnswerReqDto(
                questionId = it.questionId,
                elapsedTime = it.elapsedTime,
                templateId = it.templateId,
                result = it.result,
                isRepeated = it.isRepeated
            )
        },
        environment = this.environment,
        honeyPoints = this.honeyPoints
    )


fun WrongQuestionsSubmitResDto.toDomain(): WrongQuestionsSubmitRes =
    WrongQuestionsSubmitRes(
        submitted = this.submitted ?: false
    )

/**
 * Builds the same request as the wrong-question mapper, with the addition of lessonId, which is
 * copied unchanged.
 */
fun LessonReviseQuestionsSubmitReq.toDto(): LessonReviseQuestionsSubmitReqDto =
    LessonReviseQuestionsSubmitReqDto(
        lessonId = this.lessonId,
        answers = this.answers.map {
            AnswerReqDto(
                questionId = it.questionId,
                elapsedTime = it.elapsedTime,
                templateId = it.templateId,
                result = it.result,
                isRepeated = it.isRepeated
            )
        },
        environment = this.environment,
        honeyPoints = this.honeyPoints
    )


fun LessonReviseQuestionsSubmitResDto.toDomain(): LessonReviseQuestionsSubmitRes =
    LessonReviseQuestionsSubmitRes(
        submitted = this.submitted ?: false
    )


/**
 * Forwards the review id list exactly as given, with no filtering of duplicates or empty lists.
 */
fun ToggleReviewFavReq.toDto(): ToggleReviewFavReqDto = ToggleReviewFavReqDto(reviewIds = reviewIds)

/**
 * A null success flag reads as false.
 */
fun ToggleReviewFavResDto.toDomain(): ToggleReviewFavRes =
    ToggleReviewFavRes(
        success = this.success == true
    )

/**
 * Each target groups its questions and reviews. A missing targetId becomes 0L and missing lists
 * become empty ones, so a target entry is kept even when it has no content.
 */
fun LessonQuestionsDto.toDomain(): LessonQuestions =
    LessonQuestions(
        targets = this.targets?.map {
            TargetQuestions(
                targetId = it.targetId ?: 0L,
                questions = it.questions?.map { item -> item.toDomain() }.orEmpty(),
                reviews = it.reviews?.map { item -> item.toDomain() }.orEmpty()
            )
        }.orEmpty()
    )

/**
 * A null target list is sent as an empty list. The environment is given once for the whole batch,
 * because the dated per-target mapper below sends none of its own.
 */
fun BulkSubmitAnswersReq.toDto(): BulkSubmitAnswersReqDto =
    BulkSubmitAnswersReqDto(
        targets = this.targets?.map { it.toDto() }.orEmpty(),
        environment = this.environment,
    )

/**
 * Works like SubmitAnswerReq.toDto, but carries createdAt and has no environment field; every
 * other field and each answer are copied unchanged.
 */
fun SubmitDatedAnswerReq.toDto(): SubmitDatedAnswerReqDto =
    SubmitDatedAnswerReqDto(
        targetId = targetId,
        targetName = targetName,
        assignmentId = assignmentId,
        answers = answers.map {
            AnswerReqDto(
                questionId = it.questionId,
                elapsedTime = it.elapsedTime,
                templateId = it.templateId,
                result = it.result,
                isRepeated = it.isRepeated
            )
        },
        isTargetRepeated = isTargetRepeated,
        honeyPoints = honeyPoints,
        createdAt = createdAt
    )


/**
 * A null added flag reads as false.
 */
fun BulkSubmitAnswersResDto.toDomain(): BulkSubmitAnswersRes =
    BulkSubmitAnswersRes(
        added = this.added == true
    )


/**
 * The reading text id is not read from the DTO; the caller must supply it, and it is stored as
 * readingTextId alongside the mapped questions.
 */
fun TextResDto.toDomain(textId: Long): TextRes =
    TextRes(
        readingTextId = textId,
        questions = this.questions?.map { it.toDomain() }.orEmpty()
    )

/**
 * The text data and its question detail are always built, and any missing part of textData yields
 * empty strings. order and templateId default to 0L, and unlocked goes through
 * UnlockedStatus.createLockedStatus.
 */
fun TextQuestionDto.toDomain(): TextQuestion =
    TextQuestion(
        textData = TextData(
            textAnswers = this.textData?.textAnswers?.map {
                it.toDomain()
            }.orEmpty(),
            textQuestion = TextQuestionDetail(
                text = this.textData?.textQuestion?.text.orEmpty(),
                image = this.textData?.textQuestion?.image.orEmpty(),
                sound = this.textData?.textQuestion?.sound.orEmpty(),
                video = this.textData?.textQuestion?.video.orEmpty(),
                translation = this.textData?.textQuestion?.translation.orEmpty(),
                questionText = this.textData?.textQuestion?.questionText.orEmpty()
            )
        ),
        questionId = this.questionId ?: 0L,
        source = this.source.orEmpty(),
        order = this.order ?: 0L,
        templateId = this.templateId ?: 0L,
        unlocked = UnlockedStatus.createLockedStatus(this.unlocked)
    )

/**
 * Every linguistic field defaults through orEmpty, so a null linguistic block yields a
 * LinguisticDetail with all fields empty instead of null.
 */
fun TextAnswerDto.toDomain(): TextAnswer =
    TextAnswer(
        text = this.text.orEmpty(),
        linguistic = LinguisticDetail(
            audio = this.linguistic?.audio.orEmpty(),
            synonym = this.linguistic?.synonym.orEmpty(),
            opposite = this.linguistic?.opposite.orEmpty(),
            singular = this.linguistic?.singular.orEmpty(),
            sentences = this.linguistic?.sentences.orEmpty(),
            definition = this.linguistic?.definition.orEmpty(),
            partsOfSpeech = this.linguistic?.partsOfSpeech.orEmpty(),
            translations = this.linguistic?.translations.orEmpty()
        )
    )

/**
 * Copies all six fields unchanged: lessonId, isLevelJump, both answer counts, elapsedTime and
 * honeyPoints.
 */
fun JumpQuestionsSubmitReq.toDto(): JumpQuestionsSubmitReqDto =
    JumpQuestionsSubmitReqDto(
        lessonId = this.lessonId,
        isLevelJump = this.isLevelJump,
        correctAnswers = this.correctAnswers,
        wrongAnswers = this.wrongAnswers,
        elapsedTime = this.elapsedTime,
        honeyPoints = this.honeyPoints
    )


/**
 * A null isJumped flag maps to false, so a response without it counts as no jump.
 */
fun JumpQuestionsSubmitResDto.toDomain(): JumpQuestionsSubmitRes =
    JumpQuestionsSubmitRes(
        isJumped = this.isJumped ?: false
    )

/**
 * Quiz answers use the same AnswerReqDto shape as the lesson submissions, with assignmentId and
 * honeyPoints and no environment.
 */
fun AssignmentQuizSubmitReq.toDto(): AssignmentQuizSubmitReqDto =
    AssignmentQuizSubmitReqDto(
        assignmentId = this.assignmentId,
        honeyPoints = this.honeyPoints,
        answers = this.answers.map {
            AnswerReqDto(
                questionId = it.questionId,
                elapsedTime = it.elapsedTime,
                templateId = it.templateId,
                result = it.result,
                isRepeated = it.isRepeated,
            )
        }
    )


fun AssignmentQuizSubmitResDto.toDomain(): AssignmentQuizSubmitRes =
    AssignmentQuizSubmitRes(
        submitted = this.submitted ?: false
    )
