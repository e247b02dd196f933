/*
 * Keeps a local copy of assignment data. saveAssignments turns a server AssignmentRes into target,
 * lesson, assignment and class rows, working out per-lesson and per-assignment progress from the
 * targets, then clears the four tables and inserts the new rows. The query methods read those rows
 * back and shape them into DTOs for lists, progress views and lesson target views.
 * updateAssignTargetProgressNew writes one finished target and then rolls the change up to its
 * lesson row and its assignment row, using the same score and progress formulas as the save path.
 * Every DAO is reached through a nullable getter, so a null DAO makes its writes do nothing and
 * its reads come back empty or null.
 */
package tr.com.privolix.arabee.repository.database

import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.max
import tr.com.privolix.arabee.database.dao.AssignmentDao
import tr.com.privolix.arabee.database.dao.AssignmentLessonDao
import tr.com.privolix.arabee.database.dao.AssignmentTargetDao
import tr.com.privolix.arabee.database.dao.ClassDao
import tr.com.privolix.arabee.database.entity.AssignmentEntity
import tr.com.privolix.arabee.database.entity.AssignmentLessonEntity
import tr.com.privolix.arabee.database.entity.AssignmentTargetEntity
import tr.com.privolix.arabee.database.entity.ClassEntity
import tr.com.privolix.arabee.database.entity.TargetEntity
import tr.com.privolix.arabee.database.room.AbbDatabase
import tr.com.privolix.arabee.domain.syllabus.assignment.AssignmentRes
import tr.com.privolix.arabee.domain.syllabus.common.LessonStatsMap
import tr.com.privolix.arabee.domain.syllabus.common.LevelStatsMap
import tr.com.privolix.arabee.dto.syllabus.assignment.AssignmentDto
import tr.com.privolix.arabee.dto.syllabus.assignment.AssignmentProgressDto
import tr.com.privolix.arabee.dto.syllabus.common.AssignProgressDto
import tr.com.privolix.arabee.dto.syllabus.common.AssignmentLessonStatsIndexer
import tr.com.privolix.arabee.dto.syllabus.common.IndexedAssignDto
import tr.com.privolix.arabee.dto.syllabus.common.LessonProgressDto
import tr.com.privolix.arabee.dto.syllabus.common.LessonTargetsDto
import tr.com.privolix.arabee.dto.syllabus.common.TargetSyllabusDto
import tr.com.privolix.arabee.enums.AssignmentTypesNew
import tr.com.privolix.arabee.model.common.ProgressStatus

/**
 * Holds no state of its own besides the database, so every result depends only on what the tables
 * contain when the method runs.
 */
class AssignmentDbRepoImpl(private val database: AbbDatabase) : AssignmentDbRepo {
    /**
     * Each DAO getter asks the database again on every access instead of caching the DAO, and
     * because the type is nullable every call site below uses a safe call.
     */
    private val classDao: ClassDao?
        get() = database.classDao()
    private val assignmentDao: AssignmentDao?
        get() = database.assignmentDao()
    private val assignmentLessonDao: AssignmentLessonDao?
        get() = database.assignmentLessonDao()
    private val assignmentTargetDao: AssignmentTargetDao?
        get() = database.assignmentTargetDao()

    /**
     * Replaces all stored assignment data with the content of assignmentRes, then reports the
     * number of targets and whether any assignment is still open. Targets must arrive grouped: all
     * targets of one assignment next to each other, and within that assignment all targets of one
     * lesson next to each other. Stats are flushed whenever the assignment or lesson id changes,
     * so a lesson that appears again later gets a second flush that overwrites its first entry in
     * lessonStatsMap and is counted twice in the assignment totals.
     */
    override suspend fun saveAssignments(
        assignmentRes: AssignmentRes,
        locale: Locale,
        assignmentListener: AssignmentDbRepo.AssignmentListener
    ) {
        // The four lists collect the rows to insert, and nothing is written until all of them are
        // built.
        val targetList = mutableListOf<AssignmentTargetEntity>()
        val lessonList = mutableListOf<AssignmentLessonEntity>()
        val assignList = mutableListOf<AssignmentEntity>()
        val classList = mutableListOf<ClassEntity>()
        // Keyed by the assignment id and lesson id together, so one lesson id used by two
        // assignments keeps separate stats.
        val lessonStatsMap = HashMap<AssignmentLessonStatsIndexer, LessonStatsMap>()
        // Per assignment id, holds the lesson count, finished lesson count and rounded progress,
        // which are read back when the AssignmentEntity rows are built.
        val assignmentStatsMap = HashMap<Long, LevelStatsMap>()
        // Parses server expiry dates in year-month-day form with a fixed locale, so parsing does
        // not depend on device settings.
        val inputDateParser = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val currentDateCalendar = Calendar.getInstance()
        // Stored expiry dates are formatted in the medium date style of the given locale, so the
        // saved string is ready-to-show text and no longer matches the parse pattern.
        val dateFormatPattern =
            (DateFormat.getDateInstance(DateFormat.MEDIUM, locale) as SimpleDateFormat)
                .toLocalizedPattern()
        val outputDateFormat = SimpleDateFormat(dateFormatPattern, locale)
        currentDateCalendar.time = Date()
        // Writes today's year, month and day into a string and parses it back, which gives today
        // at midnight local time. Calendar.MONTH counts from zero, hence the +1.
        val currentDate = """${currentDateCalendar.get(Calendar.YEAR)}-${
            currentDateCalendar.get(Calendar.MONTH) + 1
        }-${
            currentDateCalendar.get(Calendar.DATE)
        }""".trimMargin()
        val currentDateParser = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val current = currentDateParser.parse(currentDate)
        // Running totals for the lesson currently being read; they restart after every lesson
        // flush.
        var lessonQuestionCount = 0
        var lessonFinishedTargets = 0
        var lessonTargetsCount = 0
        var lessonCorrectAnswers = 0
        var lessonIncorrectAnswers = 0
        var lessonIdForCreating: Long? = null
        var lessonTime = 0
        var assignmentIdForCreating: Long? = null
        // Running totals for the assignment currently being read: the sum of lesson progress
        // percentages, the number of lessons and the number of finished lessons.
        var assignmentLessonProgress = 0f
        var assignmentTotalLessons = 0
        var assignmentFinishedLessons = 0
        // Taking the current ids from the first target means that target is treated as a
        // continuation and not as a change of group. With no targets the loop never runs and both
        // maps stay empty.
        if (assignmentRes.targets.isNotEmpty()) {
            lessonIdForCreating = assignmentRes.targets[0].lessonId
            assignmentIdForCreating = assignmentRes.targets[0].assignmentId
        }
        // Targets are walked in order; stats are accumulated per lesson and per assignment group.
        for ((targetIdentifier, assignmentTarget) in assignmentRes.targets.withIndex()) {
            // Only a target of the current assignment is counted here. A target that starts a new
            // assignment is handled by the while loop below.
            if (assignmentIdForCreating == assignmentTarget.assignmentId) {
                if (lessonIdForCreating == assignmentTarget.lessonId) {
                    if (assignmentTarget.status is ProgressStatus.Finished) {
                        lessonFinishedTargets++
                    }
                    lessonTime += assignmentTarget.lapsTimeInSeconds
                    lessonCorrectAnswers += assignmentTarget.correctAnswers
                    lessonIncorrectAnswers += assignmentTarget.incorrectAnswers
                    lessonQuestionCount += assignmentTarget.questionsCount
                    lessonTargetsCount++
                } else {
                    // A new lesson within the same assignment: the finished lesson is flushed into
                    // lessonStatsMap and added to the assignment totals, then the counters restart
                    // from this target.
                    lessonIdForCreating?.let {
                        // score is correct answers as an integer percentage of questions, rounded
                        // down; for example, 7 of 9 gives 700 / 9 = 77. With no questions the
                        // divisor is 100, so the score equals the correct-answer count. progress
                        // rounds up; for example, 1 finished of 3 gives 34. A lesson is Finished
                        // only when every one of its targets is.
                        val lessonStats = LessonStatsMap(
                            score = lessonCorrectAnswers * 100 / if (lessonQuestionCount == 0) 100 else lessonQuestionCount,
                            progress = ceil(lessonFinishedTargets * 100f / lessonTargetsCount).toInt(),
                            status = if (lessonFinishedTargets == lessonTargetsCount) ProgressStatus.Finished else ProgressStatus.Opened,
                            questionCount = lessonQuestionCount,
                            correctAnswers = lessonCorrectAnswers,
                            incorrectAnswers = lessonIncorrectAnswers,
                            lapsTimeInSeconds = lessonTime
                        )
                        assignmentIdForCreating?.let {
                            lessonStatsMap[AssignmentLessonStatsIndexer(
                                assignmentIdForCreating!!,
                                lessonIdForCreating!!
                            )] = lessonStats
                        }
                        // Lesson progress is summed here and divided by the lesson count when the
                        // assignment is flushed, so each lesson weighs the same however many
                        // targets it has.
                        assignmentLessonProgress += lessonStats.progress
                        assignmentTotalLessons++
                        if (lessonStats.status is ProgressStatus.Finished) {
                            assignmentFinishedLessons++
                        }
                    }
                    lessonQuestionCount = 0
                    lessonFinishedTargets = 0
                    lessonTargetsCount = 0
                    lessonCorrectAnswers = 0
                    lessonIncorrectAnswers = 0
                    lessonTime = 0
                    if (assignmentTarget.status is ProgressStatus.Finished) {
                        lessonFinishedTargets++
                    }
                    lessonTime += assignmentTarget.lapsTimeInSeconds
                    lessonCorrectAnswers += assignmentTarget.correctAnswers
                    lessonIncorrectAnswers += assignmentTarget.incorrectAnswers
                    lessonQuestionCount += assignmentTarget.questionsCount
                    lessonTargetsCount++
                    lessonIdForCreating = assignmentTarget.lessonId
                }
            }
            // Runs when the assignment changes or on the last target, because no later target
            // would trigger the flush of the final lesson and assignment. A last target of a new
            // assignment takes a second pass to flush its own group.
            val countedAbove = assignmentIdForCreating == assignmentTarget.assignmentId
            var finalFlushPending = targetIdentifier == assignmentRes.targets.size - 1
            // Worked example with targets A1/L1 finished, A1/L1 opened, A1/L2 finished, A2/L3
            // finished. At the L2 target, L1 is flushed with progress 50 and status Opened. At the
            // last target the assignment differs, so the first pass flushes L2 (100, Finished) and
            // stores A1 as 2 lessons, 1 finished, progress (50 + 100) / 2 = 75. The ids move to
            // A2/L3, but the target is not counted yet. The flag is still set, so a second pass
            // counts it, flushes L3 and stores A2 as 1 lesson, 1 finished, progress 100.
            while (assignmentIdForCreating != assignmentTarget.assignmentId || finalFlushPending) {
                // A last target not counted above is added to its new group's totals before the
                // final flush.
                if (targetIdentifier == assignmentRes.targets.size - 1 && !countedAbove && assignmentIdForCreating == assignmentTarget.assignmentId) {
                    if (assignmentTarget.status is ProgressStatus.Finished) {
                        lessonFinishedTargets++
                    }
                    lessonTime += assignmentTarget.lapsTimeInSeconds
                    lessonCorrectAnswers += assignmentTarget.correctAnswers
                    lessonIncorrectAnswers += assignmentTarget.incorrectAnswers
                    lessonQuestionCount += assignmentTarget.questionsCount
                    lessonTargetsCount++
                    lessonIdForCreating = assignmentTarget.lessonId
                }
                // The flag clears only once the group being flushed is the one the last target
                // belongs to, which ends the loop after this pass.
                if (assignmentIdForCreating == assignmentTarget.assignmentId) finalFlushPending = false
                lessonIdForCreating?.let {
                    val lessonStats = LessonStatsMap(
                        score = lessonCorrectAnswers * 100 / if (lessonQuestionCount == 0) 100 else lessonQuestionCount,
                        progress = ceil((lessonFinishedTargets * 100f) / lessonTargetsCount).toInt(),
                        status = if (lessonFinishedTargets == lessonTargetsCount) ProgressStatus.Finished else ProgressStatus.Opened,
                        questionCount = lessonQuestionCount,
                        correctAnswers = lessonCorrectAnswers,
                        incorrectAnswers = lessonIncorrectAnswers,
                        lapsTimeInSeconds = lessonTime
                    )
                    assignmentIdForCreating?.let {
                        lessonStatsMap[AssignmentLessonStatsIndexer(
                            assignmentIdForCreating!!,
                            lessonIdForCreating!!
                        )] = lessonStats
                    }
                    assignmentLessonProgress += lessonStats.progress
                    assignmentTotalLessons++
                    if (lessonStats.status is ProgressStatus.Finished) {
                        assignmentFinishedLessons++
                    }
                }
                // Average lesson progress of the group being closed.
                val finishedPercent = (assignmentLessonProgress) / (assignmentTotalLessons)
                // An average strictly between 99 and 100, such as 99.5, is stored as 99 instead of
                // being rounded up, so 100 is reached only when every lesson is at 100. Other
                // values round up; for example, 74.2 becomes 75.
                val assignmentProgress = if ((finishedPercent) > 99 && finishedPercent < 100) 99 else ceil(
                    finishedPercent
                ).toInt()
                val savedAssignmentStats = LevelStatsMap(
                    lessonCount = assignmentTotalLessons,
                    lessonFinishedCount = assignmentFinishedLessons,
                    progress = assignmentProgress
                )
                // All counters restart so the next group begins at zero; savedAssignmentStats
                // already holds the totals of the closed group.
                assignmentTotalLessons = 0
                assignmentFinishedLessons = 0
                assignmentLessonProgress = 0f
                lessonQuestionCount = 0
                lessonFinishedTargets = 0
                lessonTargetsCount = 0
                lessonCorrectAnswers = 0
                lessonIncorrectAnswers = 0
                lessonTime = 0
                // Stored under the closed group's id, before the id moves on to this target's
                // assignment.
                assignmentIdForCreating?.let {
                    assignmentStatsMap[assignmentIdForCreating!!] = savedAssignmentStats
                }
                assignmentIdForCreating = assignmentTarget.assignmentId
                lessonIdForCreating = assignmentTarget.lessonId
                // The last target is skipped here because the second pass counts it at the top of
                // the loop, which keeps it from being added twice.
                if (targetIdentifier != assignmentRes.targets.size - 1) {
                    if (assignmentTarget.status is ProgressStatus.Finished) {
                        lessonFinishedTargets++
                    }
                    lessonTime += assignmentTarget.lapsTimeInSeconds
                    lessonCorrectAnswers += assignmentTarget.correctAnswers
                    lessonIncorrectAnswers += assignmentTarget.incorrectAnswers
                    lessonQuestionCount += assignmentTarget.questionsCount
                    lessonTargetsCount++
                    lessonIdForCreating = assignmentTarget.lessonId
                }
            }
            // One row is built for every target, whatever happened to the stats above. The
            // target's own score rounds up, so 7 of 9 gives 78, while the lesson score rounds down
            // to 77. Zero questions gives 0.
            val target = AssignmentTargetEntity(
                id = assignmentTarget.id,
                assignmentId = assignmentTarget.assignmentId,
                title = assignmentTarget.title,
                type = assignmentTarget.type,
                slug = assignmentTarget.slug,
                order = assignmentTarget.order,
                icon = assignmentTarget.icon,
                oneSignalData1 = assignmentTarget.oneSignalData1,
                oneSignalData2 = assignmentTarget.oneSignalData2,
                lessonId = assignmentTarget.lessonId,
                levelId = assignmentTarget.levelId,
                lapsTimeInSeconds = assignmentTarget.lapsTimeInSeconds,
                questionsCount = assignmentTarget.questionsCount,
                status = assignmentTarget.status.value,
                unLocked = assignmentTarget.unlocked.value,
                score = if (assignmentTarget.questionsCount == 0) 0 else ceil(
                    assignmentTarget.correctAnswers * 100f / assignmentTarget.questionsCount
                ).toInt(),
                correctAnswers = assignmentTarget.correctAnswers,
                incorrectAnswers = assignmentTarget.incorrectAnswers,
                bot = assignmentTarget.isBot.value
            )
            targetList.add(target)
        }
        // Set when at least one assignment that has targets is below 100 progress and has not
        // passed its expiry day; it is passed to the listener at the end.
        var hasIncompleteAssignments = false
        for (assignmentDto in assignmentRes.assignments) {
            val expiryDateFormatted: String
            var dayRemaining = 0
            // parse with a ParsePosition returns null instead of throwing when the text does not
            // begin with a date. In that case the day count stays 0 and the raw string is stored.
            val expiryDate = inputDateParser.parse(assignmentDto.expiryDate, ParsePosition(0))
            if (expiryDate != null) {
                // Both dates fall at midnight, so the gap is counted from midnight to midnight.
                // DAYS.convert truncates toward zero, and an assignment past its expiry gets a
                // negative count.
                dayRemaining = (TimeUnit.DAYS.convert(
                    expiryDate.time - current.time,
                    TimeUnit.MILLISECONDS
                )).toInt()
                expiryDateFormatted = outputDateFormat.format(expiryDate)
            } else {
                expiryDateFormatted = assignmentDto.expiryDate
            }
            // Assignments with no targets have no entry here, so they get zero counts and never
            // set hasIncompleteAssignments.
            val assignmentStats = assignmentStatsMap[assignmentDto.id]
            // An expiry that could not be parsed leaves dayRemaining at 0, which still counts as
            // not expired.
            if (assignmentStats != null && !hasIncompleteAssignments && assignmentStats.progress < 100 && dayRemaining >= 0) {
                hasIncompleteAssignments = true
            }
            val assignment = AssignmentEntity(
                id = assignmentDto.id,
                levelId = assignmentDto.levelId,
                name = assignmentDto.name,
                expiryDate = expiryDateFormatted,
                levelSlug = assignmentDto.levelSlug,
                levelTitle = assignmentDto.levelTitle,
                levelOrder = assignmentDto.levelOrder,
                classId = assignmentDto.classId,
                lessonCount = assignmentStats?.lessonCount ?: 0,
                progress = assignmentStats?.progress ?: 0,
                countDayForExpiryDate = dayRemaining,
                lessonFinishedCount = assignmentStats?.lessonFinishedCount ?: 0
            )
            assignList.add(assignment)
        }
        // Each lesson row takes its stats from lessonStatsMap. A lesson that no target refers to
        // gets zeros and Opened status.
        for (lesson in assignmentRes.lessons) {
            val assignmentLessonStatsIndexer =
                AssignmentLessonStatsIndexer(lesson.assignmentId, lesson.id)
            val tempLesson = AssignmentLessonEntity(
                id = lesson.id,
                assignmentId = lesson.assignmentId,
                title = lesson.title,
                icon = lesson.icon,
                order = lesson.order,
                slug = lesson.slug,
                estimate = lesson.estimate,
                levelId = lesson.levelId,
                score = lessonStatsMap[assignmentLessonStatsIndexer]?.score ?: 0,
                progress = lessonStatsMap[assignmentLessonStatsIndexer]?.progress ?: 0,
                status = lessonStatsMap[assignmentLessonStatsIndexer]?.status?.value
                    ?: ProgressStatus.Opened.value,
                questionsCount = lessonStatsMap[assignmentLessonStatsIndexer]?.questionCount ?: 0,
                correctAnswers = lessonStatsMap[assignmentLessonStatsIndexer]?.correctAnswers ?: 0,
                incorrectAnswers = lessonStatsMap[assignmentLessonStatsIndexer]?.incorrectAnswers
                    ?: 0,
                lapsTimeInSeconds = lessonStatsMap[assignmentLessonStatsIndexer]?.lapsTimeInSeconds
                    ?: 0
            )
            lessonList.add(tempLesson)
        }
        for (classNew in assignmentRes.classes) classList.add(
            ClassEntity(
                id = classNew.id,
                name = classNew.name,
                course = classNew.course,
                language = classNew.language
            )
        )
        // Existing rows are cleared before the inserts, so afterwards the tables hold only this
        // response.
        deleteAssignmentData()
        assignmentTargetDao?.insertAll(*targetList.toTypedArray())
        assignmentLessonDao?.insertAll(*lessonList.toTypedArray())
        assignmentDao?.insertAll(*assignList.toTypedArray())
        classDao?.insertAll(*classList.toTypedArray())
        // Called only after all four inserts. The count passed is the number of targets in the
        // response.
        assignmentListener.onAssignmentSaved(targetList.size, hasIncompleteAssignments)
    }

    /**
     * Turns the stored to-do or done assignments into a flat list in which a class header entry
     * comes before each run of assignments of one class. Grouping follows the order the DAO
     * returns, so a class whose assignments are split by another class gets a second header.
     * Assignments met before any known class are skipped. Once a class is set, an assignment whose
     * class is unknown is listed under the current class.
     */
    override suspend fun getIndexedAssignments(isDoneList: Boolean): List<IndexedAssignDto> {
        val indexedAssignList = mutableListOf<IndexedAssignDto>()
        val getClassEntities = classDao?.getClasses()
        val getAssignList =
            if (isDoneList) assignmentDao?.getDoneAssignments() else assignmentDao?.getToDoAssignments()
        // Both lists are needed; if either DAO is null, the result is empty.
        if (getClassEntities != null && getAssignList != null) {
            var classNameRepeated = false
            // True while the entries belong to the first class found.
            var isFirstClass = false
            var currentClassItem: ClassEntity? = null
            for (assign in getAssignList) {
                // Until a class is found, each assignment retries the lookup. The first class
                // actually found is the one marked as isFirstClass.
                if (currentClassItem == null) {
                    currentClassItem = getClassEntities.firstOrNull { it.id == assign.classId }
                    if (currentClassItem != null) {
                        classNameRepeated = false
                        isFirstClass = true
                    }
                } else if (currentClassItem.id != assign.classId) {
                    // The current class changes only when the new class is found; a missing class
                    // keeps the previous one.
                    val nextClassItem = getClassEntities.firstOrNull { it.id == assign.classId }
                    if (nextClassItem != null) {
                        currentClassItem = nextClassItem
                        classNameRepeated = false
                        isFirstClass = false
                    }
                }
                if (currentClassItem != null) {
                    var isFirstAssignment = false
                    // The header entry carries only class fields, with nulls turned into empty
                    // strings, and has isClass set only for the first class.
                    if (!classNameRepeated) {
                        indexedAssignList.add(
                            IndexedAssignDto(
                                classId = currentClassItem.id,
                                className = currentClassItem.name ?: "",
                                classLanguage = currentClassItem.language ?: "",
                                classCourse = currentClassItem.course ?: "",
                                isClass = isFirstClass
                            )
                        )
                        // isFirstAssignment is true only for the entry right after the first
                        // class's first header, so in the to-do list isLastItem marks exactly that
                        // one entry. The done list never sets it.
                        isFirstAssignment = isFirstClass
                        classNameRepeated = true
                    }
                    // The assignment entry passes the class fields through unchanged, nulls
                    // included, unlike the header.
                    indexedAssignList.add(
                        IndexedAssignDto(
                            classId = currentClassItem.id,
                            className = currentClassItem.name,
                            classLanguage = currentClassItem.language,
                            classCourse = currentClassItem.course,
                            id = assign.id,
                            title = assign.name,
                            expiryDate = assign.expiryDate,
                            countDayForExpiryDate = assign.countDayForExpiryDate,
                            levelTitle = assign.levelTitle,
                            lessonCount = assign.lessonCount,
                            lessonFinishedCount = assign.lessonFinishedCount,
                            progress = assign.progress,
                            isClass = isFirstClass,
                            isLastItem = if (isDoneList) false else isFirstAssignment
                        )
                    )
                }
            }
        }
        return indexedAssignList
    }

    /**
     * Clears all four tables one after another; saveAssignments calls this before inserting.
     */
    override suspend fun deleteAssignmentData() {
        classDao?.deleteAll()
        assignmentDao?.deleteAll()
        assignmentLessonDao?.deleteAll()
        assignmentTargetDao?.deleteAll()
    }

    /**
     * Returns an empty list when the DAO is null.
     */
    override suspend fun getAssignLessons(assignId: Long): List<AssignmentLessonEntity> =
        assignmentLessonDao?.getLessonsByAssignId(assignId) ?: emptyList()

    /**
     * Builds the full progress view of one assignment: its stored row, its class names, each
     * lesson with its own targets, and answer totals summed over the lessons. Returns null when
     * the assignment row is missing; a missing class only blanks the class fields.
     */
    override suspend fun getAssignmentProgress(
        assignId: Long,
        classId: Long
    ): AssignProgressDto? {
        val assignEntity = assignmentDao?.getAssignmentById(assignId)
        val assignLessonList = assignmentLessonDao?.getLessonsByAssignId(assignId)
        // All targets of the assignment are loaded once and split per lesson below by lessonId,
        // instead of being queried per lesson.
        val assignTargetList = assignmentTargetDao?.getAllByAssignId(assignId)
        val getClass = classDao?.getClassById(classId)
        val lessonsProgressData = mutableListOf<LessonProgressDto>()
        var questionsCount = 0
        var correctAnswers = 0
        var incorrectAnswers = 0
        if (assignEntity != null) {
            if (assignLessonList != null) {
                for (lessonEntity in assignLessonList) {
                    lessonsProgressData.add(
                        LessonProgressDto(
                            id = lessonEntity.id,
                            title = lessonEntity.title,
                            icon = lessonEntity.icon,
                            slug = lessonEntity.slug,
                            order = lessonEntity.order,
                            estimate = lessonEntity.estimate ?: 0,
                            null,
                            score = lessonEntity.score,
                            progress = lessonEntity.progress,
                            status = lessonEntity.status,
                            questionsCount = lessonEntity.questionsCount,
                            correctAnswers = lessonEntity.correctAnswers,
                            incorrectAnswers = lessonEntity.incorrectAnswers,
                            lapsTimeInSeconds = lessonEntity.lapsTimeInSeconds,
                            levelId = lessonEntity.levelId,
                            false,
                            targetDtoList = assignTargetList?.filter { it.lessonId == lessonEntity.id }
                        )
                    )
                    // Totals come from the lesson rows, which the save and update paths fill from
                    // the sums of their targets.
                    questionsCount += lessonEntity.questionsCount
                    correctAnswers += lessonEntity.correctAnswers
                    incorrectAnswers += lessonEntity.incorrectAnswers
                }
            }
            // correctAnswerPercent rounds down, so 45 of 60 gives 75, and it is 0 when there are
            // no questions.
            return AssignProgressDto(
                id = assignEntity.id,
                levelId = assignEntity.levelId,
                name = assignEntity.name ?: "",
                expiryDate = assignEntity.expiryDate ?: "",
                levelSlug = assignEntity.levelSlug ?: "",
                levelTitle = assignEntity.levelTitle ?: "",
                levelOrder = assignEntity.levelOrder ?: 0,
                classId = assignEntity.classId,
                className = getClass?.name ?: "",
                classLanguage = getClass?.language ?: "",
                classCourse = getClass?.course ?: "",
                lessonCount = assignEntity.lessonCount,
                lessonFinishedCount = assignEntity.lessonFinishedCount,
                progress = assignEntity.progress,
                countDayForExpiryDate = assignEntity.countDayForExpiryDate,
                correctAnswerPercent = if (questionsCount != 0) (correctAnswers * 100 / questionsCount) else 0,
                questionsCount = questionsCount,
                correctAnswers = correctAnswers,
                incorrectAnswers = incorrectAnswers,
                lessonProgressDtoList = lessonsProgressData
            )
        }
        return null
    }

    /**
     * Gives the same answer totals as getAssignmentProgress but without the lesson list or class
     * fields. The entity's nullable fields are passed through without defaults.
     */
    override suspend fun getAssignProgressById(assignId: Long): AssignProgressDto? {
        val assignEntity = assignmentDao?.getAssignmentById(assignId)
        val assignLessonList = assignmentLessonDao?.getLessonsByAssignId(assignId)
        if (assignEntity != null) {
            var questionsCount = 0
            var correctAnswers = 0
            var incorrectAnswers = 0
            if (assignLessonList != null) {
                for (lessonEntity in assignLessonList) {
                    questionsCount += lessonEntity.questionsCount
                    correctAnswers += lessonEntity.correctAnswers
                    incorrectAnswers += lessonEntity.incorrectAnswers
                }
            }
            return AssignProgressDto(
                id = assignEntity.id,
                levelId = assignEntity.levelId,
                name = assignEntity.name,
                expiryDate = assignEntity.expiryDate,
                levelSlug = assignEntity.levelSlug,
                levelTitle = assignEntity.levelTitle,
                levelOrder = assignEntity.levelOrder,
                classId = assignEntity.classId,
                lessonCount = assignEntity.lessonCount,
                lessonFinishedCount = assignEntity.lessonFinishedCount,
                progress = assignEntity.progress,
                countDayForExpiryDate = assignEntity.countDayForExpiryDate,
                correctAnswerPercent = if (questionsCount != 0) (correctAnswers * 100 / questionsCount) else 0,
                questionsCount = questionsCount,
                correctAnswers = correctAnswers,
                incorrectAnswers = incorrectAnswers
            )
        }
        return null
    }

    /**
     * Returns one lesson of one assignment with its targets, or null when the lesson row is
     * missing. A null target list from the DAO is passed on as null.
     */
    override suspend fun getAssignLessonTargets(
        assignId: Long,
        lessonId: Long
    ): LessonProgressDto? {
        val assignTargetList =
            assignmentTargetDao?.getTargetsByAssignIdNLessonId(assignId, lessonId)
        val lessonEntity = assignmentLessonDao?.getLessonById(assignId, lessonId)
        return if (lessonEntity != null)
            LessonProgressDto(
                id = lessonEntity.id,
                title = lessonEntity.title,
                icon = lessonEntity.icon,
                slug = lessonEntity.slug,
                order = lessonEntity.order,
                estimate = lessonEntity.estimate,
                emptyList<TargetEntity>(),
                score = lessonEntity.score,
                progress = lessonEntity.progress,
                status = lessonEntity.status,
                questionsCount = lessonEntity.questionsCount,
                correctAnswers = lessonEntity.correctAnswers,
                incorrectAnswers = lessonEntity.incorrectAnswers,
                lapsTimeInSeconds = lessonEntity.lapsTimeInSeconds,
                levelId = lessonEntity.levelId,
                false,
                targetDtoList = assignTargetList
            ) else null
    }

    /**
     * Uses the same two lookups as getAssignLessonTargets, but shapes the result as
     * LessonTargetsDto without the extra positional arguments.
     */
    override suspend fun getAssignLessonTargetsNew(
        assignId: Long,
        lessonId: Long
    ): LessonTargetsDto? {
        val assignTargetList =
            assignmentTargetDao?.getTargetsByAssignIdNLessonId(assignId, lessonId)
        val lessonEntity = assignmentLessonDao?.getLessonById(assignId, lessonId)
        return if (lessonEntity != null)
            LessonTargetsDto(
                id = lessonEntity.id,
                title = lessonEntity.title,
                icon = lessonEntity.icon,
                slug = lessonEntity.slug,
                order = lessonEntity.order,
                estimate = lessonEntity.estimate,
                progress = lessonEntity.progress,
                score = lessonEntity.score,
                status = lessonEntity.status,
                questionsCount = lessonEntity.questionsCount,
                correctAnswers = lessonEntity.correctAnswers,
                incorrectAnswers = lessonEntity.incorrectAnswers,
                lapsTimeInSeconds = lessonEntity.lapsTimeInSeconds,
                levelId = lessonEntity.levelId,
                targetDtoList = assignTargetList
            ) else null
    }

    /**
     * Returns null when the DAO is null.
     */
    override suspend fun getAssignTargetDetailsById(
        targetId: Long,
        assignmentId: Long
    ): TargetSyllabusDto? {
        return assignmentTargetDao?.getAssignTargetDetails(targetId, assignmentId)
    }

    /**
     * The DAO takes the target id first and the count second, the reverse of this method's
     * parameters.
     */
    override suspend fun updateAssignTargetLessonQstCount(qstCount: Int, targetId: Long) {
        assignmentTargetDao?.setTargetQstCount(targetId, qstCount)
    }

    /**
     * Records a finished target and rolls it up in order: the target row first, then the lesson
     * row rebuilt from all of its targets, then the assignment row from the lesson totals. The
     * order matters because each step reads what the previous one wrote. Returns 1 when every
     * target of the lesson is finished, else 0.
     */
    override suspend fun updateAssignTargetProgressNew(
        assignmentId: Long,
        targetId: Long,
        lessonId: Long,
        questionCount: Int,
        correctAns: Int,
        totalElapseTime: Int
    ): Int {
        var totalTargetsCount = 1
        var finishedTargets = 0
        var correctAnswersCount = 0
        var incorrectAnswersCount = 0
        var questionsCountNew = 0
        var lapsTimeInSecondsNew = 0
        // Rounded up, so 5 of 8 gives 63. Incorrect answers are taken as the remaining questions,
        // here 3, and a negative elapsed time is stored as 0.
        val scorePercent = if (questionCount == 0) 0 else ceil((correctAns * 100f / questionCount)).toInt()
        /** Update target info. */
        assignmentTargetDao?.updateTargetStats(
            targetId = targetId,
            assignmentId = assignmentId,
            questionCount = questionCount,
            correctAnswers = correctAns,
            incorrectAnswers = questionCount - correctAns,
            score = scorePercent,
            status = ProgressStatus.Finished.value,
            lapsTimeInSeconds = max(totalElapseTime, 0)
        )
        /** Update lesson info. */
        val lessonTargetList = assignmentTargetDao?.getTargetsByLessonId(
            lessonId, assignmentId
        )
        // If the DAO returns null, the count stays 1 with no finished targets, so the lesson stays
        // Opened and 0 is returned.
        if (lessonTargetList != null) totalTargetsCount = lessonTargetList.size
        if (lessonTargetList != null) {
            for (targetData in lessonTargetList) {
                if (targetData.status == ProgressStatus.Finished.value) finishedTargets++
                lapsTimeInSecondsNew += targetData.lapsTimeInSeconds
                correctAnswersCount += targetData.correctAnswers
                incorrectAnswersCount += targetData.incorrectAnswers
                questionsCountNew += targetData.questionsCount
            }
        }
        // Uses the same formulas as the lesson flush in saveAssignments; for example, 2 of 3
        // targets finished gives progress 67 and status Opened.
        val lessonPercentageNew =
            correctAnswersCount * 100 / if (questionsCountNew == 0) 100 else questionsCountNew
        val lessonProgressNew = ceil(finishedTargets * 100f / totalTargetsCount).toInt()
        val lessonStatusNew =
            if (finishedTargets == totalTargetsCount) ProgressStatus.Finished else ProgressStatus.Opened
        assignmentLessonDao?.updateLessonStats(
            lessonId = lessonId,
            assignmentId = assignmentId,
            questionsCount = questionsCountNew,
            correctAnswers = correctAnswersCount,
            incorrectAnswers = incorrectAnswersCount,
            progress = lessonProgressNew,
            score = lessonPercentageNew,
            status = lessonStatusNew.value,
            lapsedTime = lapsTimeInSecondsNew
        )
        /** Update assignment info. */
        val assignProgressData = assignmentLessonDao?.getTotalAssignProgress(assignmentId)
        // Assignment progress is the total lesson progress over the lesson count from the DAO,
        // with the same cap at 99. For example, 299 over 3 lessons is 99.67 and is stored as 99,
        // while 250 over 3 is 83.33 and rounds up to 84.
        if (assignProgressData != null) {
            val assignProgressCalculation =
                assignProgressData.assignProgress.toFloat() / assignProgressData.lessonCount
            val assignProgressNew =
                if ((assignProgressCalculation) > 99 && assignProgressCalculation < 100) 99
                else ceil(assignProgressCalculation).toInt()
            assignmentDao?.updateAssignmentStats(
                assignmentId, assignProgressNew, assignProgressData.finishedLessons
            )
        }
        // Follows the lesson status computed above: 1 exactly when that status is Finished.
        val nextAction: Int = if (finishedTargets == totalTargetsCount) 1 else 0
        return nextAction
    }

    /**
     * Maps each of the three list types to its own DAO query; a null DAO gives an empty list.
     */
    override suspend fun getAssignments(type: AssignmentTypesNew): List<AssignmentDto> {
        return when(type){
            AssignmentTypesNew.TODO -> assignmentDao?.getToDoAssignments()
            AssignmentTypesNew.DONE -> assignmentDao?.getDoneAssignments()
            AssignmentTypesNew.OVERDUE -> assignmentDao?.getOverdueAssignments()
        } ?: emptyList()
    }

    /**
     * Returns the DAO's result, or an empty list when the DAO is null.
     */
    override suspend fun getAssignTypes(): List<AssignmentProgressDto> = assignmentDao?.getAssignmentProgress() ?: emptyList()
}
