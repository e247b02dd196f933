/*
 * Keeps the local copy of class assignments and derives their progress figures. saveAssignments
 * turns a server AssignmentRes into target, lesson, assignment and class rows. It computes
 * per-lesson and per-assignment stats from the targets, then clears the tables and inserts the new
 * rows. updateAssignTargetProgressNew records one finished target and rolls its numbers up into
 * its lesson and then into its assignment, so the stored totals follow the targets. The read
 * methods rebuild progress DTOs from those rows, or build a flat list of class headers and
 * assignments for display. Each DAO is fetched from AppDatabase on every use and is nullable; when
 * it is null, calls through it are skipped and methods fall back to null, empty lists or zero
 * counts.
 */
package tr.com.privolix.arabee.datamodule.database.repository

import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import tr.com.privolix.arabee.datamodule.common.AssignmentType
import tr.com.privolix.arabee.datamodule.database.AppDatabase
import tr.com.privolix.arabee.datamodule.database.dao.AssignmentDao
import tr.com.privolix.arabee.datamodule.database.dao.AssignmentLessonDao
import tr.com.privolix.arabee.datamodule.database.dao.AssignmentTargetDao
import tr.com.privolix.arabee.datamodule.database.dao.ClassDao
import tr.com.privolix.arabee.datamodule.database.entity.AssignmentEntity
import tr.com.privolix.arabee.datamodule.database.entity.AssignmentLessonEntity
import tr.com.privolix.arabee.datamodule.database.entity.AssignmentTargetEntity
import tr.com.privolix.arabee.datamodule.database.entity.ClassEntity
import tr.com.privolix.arabee.datamodule.database.entity.LessonSavedEntity
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentLessonRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentState
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentTargetRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetCompleteType
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignProgressDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentLessonStatsIndexer
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentProgressDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.IndexedAssignDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LessonProgressDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LessonStatsMap
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LessonStatsMapBuilder
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LessonTargetsDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LevelStatsMap
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LevelStatsMapBuilder
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.TargetSyllabusDto
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo

/**
 * Keeps no data of its own: each method reads or writes through the DAOs, so results reflect the
 * tables at the moment of the call.
 */
class AssignmentDbRepo(private val database: AppDatabase) {

    /**
     * The custom getter calls database.classDao() on every access instead of storing it. The
     * nullable type forces every use through ?., which skips the call when it yields null. The
     * three DAO properties below work the same way.
     */
    private val classDao: ClassDao?
        get() = database.classDao()

    private val assignmentDao: AssignmentDao?
        get() = database.assignmentDao()

    private val assignmentLessonDao: AssignmentLessonDao?
        get() = database.assignmentLessonDao()

    private val assignmentTargetDao: AssignmentTargetDao?
        get() = database.assignmentTargetDao()

    suspend fun getAssignTargetDetailsById(targetId: Long, assignmentId: Long): TargetSyllabusDto? {
        return assignmentTargetDao?.getAssignTargetDetails(targetId, assignmentId)
    }

    /**
     * Returns null when the lesson row is missing, even if targets were found. Otherwise it copies
     * the lesson's stored stats and attaches that lesson's targets through assignTargets.
     */
    suspend fun getAssignLessonTargets(assignId: Long, lessonId: Long): LessonProgressDto? {
        val targets = assignmentTargetDao?.getTargetsByAssignIdNLessonId(assignId, lessonId)
        val lesson = assignmentLessonDao?.getLessonById(assignId, lessonId) ?: return null
        return LessonProgressDto(
            lesson.id, lesson.title, lesson.icon, lesson.slug, lesson.order, lesson.estimate,
            listOf(),
            lesson.score, lesson.progress, lesson.status, lesson.questionsCount,
            lesson.correctAnswers, lesson.incorrectAnswers, lesson.lapsTimeInSeconds, lesson.levelId,
            false, assignTargets = targets
        )
    }

    /**
     * Clears the class, assignment, lesson and target tables. saveAssignments calls this only
     * after every new row has been built, just before inserting them.
     */
    suspend fun deleteAssignmentData() {
        classDao?.deleteAll()
        assignmentDao?.deleteAll()
        assignmentLessonDao?.deleteAll()
        assignmentTargetDao?.deleteAll()
    }

    suspend fun saveAssignments(
        assignmentRes: AssignmentRes,
        locale: Locale,
        saveAssignmentsInjector: DatabaseRepo.SaveAssignmentsInjector
    ) {
        // These lists collect rows for the bulk inserts at the end. Nothing is written until the
        // target, assignment and lesson passes and the class copy have all run.
        val targetsData = mutableListOf<AssignmentTargetEntity>()
        val lessonsData = mutableListOf<AssignmentLessonEntity>()
        val assignmentsData = mutableListOf<AssignmentEntity>()
        val classData = mutableListOf<ClassEntity>()
        // Filled by the target pass and read by the later passes. Lesson stats are keyed by
        // assignment and lesson; level stats are keyed by assignment id.
        val assignLessonStatsMap = hashMapOf<AssignmentLessonStatsIndexer, LessonStatsMap>()
        val assignLevelStatsMap = hashMapOf<Long, LevelStatsMap>()
        val lessonStatsMapBuilder = LessonStatsMapBuilder()
        val levelStatsMapBuilder = LevelStatsMapBuilder()
        // Two formats are used for the same date. apiDateFormat parses server dates in a fixed
        // English yyyy-MM-dd form. viewDateFormat uses the locale's medium date pattern to produce
        // the expiry text stored for display.
        val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val calender = Calendar.getInstance()
        // Creating date instance from locale for viewing purpose
        val dateFormat =
            DateFormat.getDateInstance(DateFormat.MEDIUM, locale) as SimpleDateFormat
        val pattern = dateFormat.toLocalizedPattern()
        val viewDateFormat = SimpleDateFormat(pattern, locale)
        // Creating date instance from Local(EN) locale for calculation purpose
        val today = Date()
        calender.time = today
        // Builds today's date from calendar fields and parses it back, which drops the time of
        // day, so todayDate is local midnight. MONTH is zero-based in Calendar, hence the +1.
        val todayStringDate =
            "${calender.get(Calendar.YEAR)}-${calender.get(Calendar.MONTH) + 1}-${calender.get(Calendar.DAY_OF_MONTH)}"
        val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(todayStringDate)
        // Ids of locally saved lessons whose server version has changed. They are deleted before
        // the new rows are inserted.
        val savedLessonsToRemove = mutableListOf<Long>()
        val localSavedLessons = assignmentLessonDao?.getAllSavedLessons()

        // Seeded from the first target so the first iteration takes the same-assignment branch.
        // Both stay null only when there are no targets, and then the loop body never runs.
        var currentAssignId: Long? =
            if (assignmentRes.targets.isEmpty()) null else assignmentRes.targets[0].assignmentId
        var currentLessonId: Long? =
            if (assignmentRes.targets.isEmpty()) null else assignmentRes.targets[0].lessonId
        //targets
        assignmentRes.targets
            .forEachIndexed { index: Int, assignmentTargetDto: AssignmentTargetRes ->
                // Stats per Lesson
                if (currentAssignId != null && assignmentTargetDto.assignmentId == currentAssignId) {
                    // The stats pass assumes targets arrive grouped by assignment and, within each
                    // assignment, by lesson. A lesson's builder is flushed into
                    // assignLessonStatsMap when the lesson id changes. The level builder is
                    // flushed into assignLevelStatsMap when the assignment id changes, or at the
                    // last target. If one group's targets appear in two separate runs, the later
                    // run's entry replaces the earlier one.
                    if (currentLessonId != null && assignmentTargetDto.lessonId == currentLessonId) {
                        lessonStatsMapBuilder.updateAssignLessonStats(assignmentTargetDto)
                    } else {
                        // The lesson changed within the same assignment. The finished lesson's
                        // stats are folded into the level builder, which is not built yet because
                        // more lessons of this assignment may follow. They are stored under the
                        // previous lesson id, and then the lesson builder restarts with the
                        // current target.
                        lessonStatsMapBuilder.build().let { lessonStatsMap ->
                            levelStatsMapBuilder.updateLevelStats(lessonStatsMap)
                            if (currentLessonId != null)
                                assignLessonStatsMap[AssignmentLessonStatsIndexer(
                                    currentAssignId!!,
                                    currentLessonId!!
                                )] =
                                    lessonStatsMap
                        }
                        // re-init lessonStatsMapBuilder
                        lessonStatsMapBuilder.resetStats().updateAssignLessonStats(assignmentTargetDto)
                        currentLessonId = assignmentTargetDto.lessonId
                    }
                    // The last target closes every open group, so both builders are built here.
                    // Without this step the final lesson and assignment would never reach the
                    // maps, because flushing otherwise happens only when an id changes.
                    if (index == assignmentRes.targets.lastIndex) {
                        lessonStatsMapBuilder.build().let { lessonStatsMap ->
                            levelStatsMapBuilder.updateLevelStats(lessonStatsMap).build()
                                .let { levelStatsMap ->
                                    if (currentLessonId != null)
                                        assignLessonStatsMap[AssignmentLessonStatsIndexer(
                                            currentAssignId!!,
                                            currentLessonId!!
                                        )] =
                                            lessonStatsMap
                                    if (currentAssignId != null)
                                        assignLevelStatsMap[currentAssignId!!] = levelStatsMap
                                }
                        }
                        // re-init lessonStatsMapBuilder and levelStatsMapBuilder
                        lessonStatsMapBuilder.resetStats()
                        levelStatsMapBuilder.resetStats()
                    }

                } else {
                    // The assignment changed, so the previous lesson and its whole assignment are
                    // flushed together, and both builders restart with this target. Example, for
                    // targets A1/L1, A1/L1, A1/L2, A2/L3: index 2 stores L1; index 3 stores L2 and
                    // A1's level stats here, then, being last, stores L3 and A2 below.
                    lessonStatsMapBuilder.build().let { lessonStatsMap ->
                        levelStatsMapBuilder.updateLevelStats(lessonStatsMap).build()
                            .let { levelStatsMap ->
                                if (currentLessonId != null && currentAssignId != null)
                                    assignLessonStatsMap[AssignmentLessonStatsIndexer(
                                        currentAssignId!!,
                                        currentLessonId!!
                                    )] =
                                        lessonStatsMap
                                if (currentAssignId != null)
                                    assignLevelStatsMap[currentAssignId!!] = levelStatsMap
                            }
                    }
                    // re-init lessonStatsMapBuilder and levelStatsMapBuilder
                    lessonStatsMapBuilder.resetStats()
                    levelStatsMapBuilder.resetStats()
                    currentAssignId = assignmentTargetDto.assignmentId
                    currentLessonId = assignmentTargetDto.lessonId
                    lessonStatsMapBuilder.updateAssignLessonStats(assignmentTargetDto)
                    // A new assignment that starts on the final target is flushed at once, since
                    // no later target will trigger it.
                    if (index == assignmentRes.targets.lastIndex) {
                        lessonStatsMapBuilder.build().let { lessonStatsMap ->
                            levelStatsMapBuilder.updateLevelStats(lessonStatsMap).build()
                                .let { levelStatsMap ->
                                    if (currentLessonId != null && currentAssignId != null)
                                        assignLessonStatsMap[AssignmentLessonStatsIndexer(
                                            currentAssignId!!,
                                            currentLessonId!!
                                        )] =
                                            lessonStatsMap
                                    if (currentAssignId != null)
                                        assignLevelStatsMap[currentAssignId!!] = levelStatsMap
                                }
                        }
                        // re-init lessonStatsMapBuilder and levelStatsMapBuilder
                        lessonStatsMapBuilder.resetStats()
                        levelStatsMapBuilder.resetStats()
                    }
                }
                // Each incoming target becomes one row, whichever stats branch it took.
                targetsData.add(
                    AssignmentTargetEntity(
                        id = assignmentTargetDto.id,
                        assignmentId = assignmentTargetDto.assignmentId,
                        title = assignmentTargetDto.title,
                        type = assignmentTargetDto.type,
                        slug = assignmentTargetDto.slug,
                        order = assignmentTargetDto.order,
                        icon = assignmentTargetDto.icon,
                        oneSignalData1 = assignmentTargetDto.oneSignalData1,
                        oneSignalData2 = assignmentTargetDto.oneSignalData2,
                        lapsTimeInSeconds = assignmentTargetDto.lapsTimeInSeconds,
                        lessonId = assignmentTargetDto.lessonId,
                        levelId = assignmentTargetDto.levelId,
                        questionsCount = assignmentTargetDto.questionsCount,
                        status = assignmentTargetDto.status.value,
                        unlocked = assignmentTargetDto.unlocked.value,
                        score = when (assignmentTargetDto.questionsCount) {
                            // Score is the correct-answer percentage rounded up: 7 correct of 9
                            // gives 700/9 = 77.8, stored as 78. With no questions the score is 0
                            // rather than a division by zero.
                            0 -> 0
                            else -> ceil(
                                (assignmentTargetDto.correctAnswers * 100).toFloat() / assignmentTargetDto.questionsCount
                            ).toInt()
                        },
                        correctAnswers = assignmentTargetDto.correctAnswers,
                        incorrectAnswers = assignmentTargetDto.incorrectAnswers,
                        isBot = assignmentTargetDto.isBot.value
                    )
                )
            }
        // assignments
        var hasNewAssignWithTargets = false
        // For each assignment this derives the display expiry text, the days left, the completion
        // figure and the lesson counts from the level stats built above. Assignments with no
        // targets get zero counts.
        assignmentRes.assignments.forEach {
            var expiryMonth = it.expiryDate
            // Whole days from today's midnight to the expiry date. The gap is rounded to the
            // nearest whole day, and a negative value means the assignment has expired. If the date cannot be
            // reformatted, expiryMonth keeps the raw API string.
            var daysResidue =
                if (SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.ENGLISH
                    ).parse(it.expiryDate, ParsePosition(0)) == null
                ) 0 else {
                    // The check above parses with a ParsePosition, so a bad string yields null
                    // instead of throwing. Only strings that pass that check reach this parse.
                    val expDate = apiDateFormat.parse(it.expiryDate)
                    expiryMonth = viewDateFormat.format(expDate)
                    val diff = expDate.time - todayDate.time
                    // Both dates are local midnight, so the gap is whole days apart from a
                    // daylight-saving shift. For example, 3 days minus one hour is 2.96 days and
                    // rounds to 3.
                    Math.round(diff.toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()
                }
            // Null when the response had no targets for this assignment.
            val levelStats = assignLevelStatsMap[it.id]
            // mark that there is an unfinished, not yet expired assignment with targets
            if (levelStats != null && !hasNewAssignWithTargets && levelStats.progress < 100 && daysResidue >= 0) {
                // The flag only ever turns on. A single unfinished, unexpired assignment with
                // targets is enough to allow the notification at the end.
                hasNewAssignWithTargets = true
            }
            // Quiz assignments store a mark computed from their own answer counts. Other types
            // store their level progress, or 0 when they have no targets.
            val assignmentQuiz = when (it.assignmentType) {
                AssignmentType.Quiz -> calculateAssignmentQuizMark(it.correctAnswers, it.incorrectAnswers)
                else -> levelStats?.progress ?: 0
            }
            // quizStatus is stored as 1 or 0.
            assignmentsData.add(
                AssignmentEntity(
                    it.id, it.levelId, it.name, expiryMonth, it.levelSlug, it.levelTitle,
                    it.levelOrder, it.classId, levelStats?.lessonCount ?: 0, assignmentQuiz,
                    daysResidue, levelStats?.lessonFinishedCount ?: 0, it.assignmentType.value,
                    if (it.quizStatus) 1 else 0
                )
            )
        }

        // lessons
        assignmentRes.lessons.forEach { lesson: AssignmentLessonRes ->
            localSavedLessons?.firstOrNull { localLesson -> localLesson.id == lesson.id }?.let { localLesson ->
                if (localLesson.version != lesson.version) {
                    // A saved copy whose version differs from the incoming lesson is queued for
                    // deletion. Saved lessons with the same version, and lessons that were never
                    // saved, are left alone.
                    savedLessonsToRemove.add(localLesson.id)
                }
            }
            // Stats are keyed by assignment and lesson, so the same lesson in two assignments gets
            // separate figures. A lesson with no targets gets zeros and Opened status.
            val statsIndex = AssignmentLessonStatsIndexer(lesson.assignmentId, lesson.id)
            val lessonStats = assignLessonStatsMap[statsIndex]
            lessonsData.add(
                AssignmentLessonEntity(
                    id = lesson.id,
                    assignmentId = lesson.assignmentId,
                    title = lesson.title,
                    icon = lesson.icon,
                    order = lesson.order,
                    slug = lesson.slug,
                    estimate = lesson.estimate,
                    levelId = lesson.levelId,
                    score = lessonStats?.score ?: 0,
                    progress = lessonStats?.progress ?: 0,
                    status = assignLessonStatsMap[statsIndex]?.status?.value
                        ?: ProgressStatus.Opened.value,
                    questionsCount = lessonStats?.questionCount ?: 0,
                    correctAnswers = lessonStats?.correctAnswers ?: 0,
                    incorrectAnswers = lessonStats?.incorrectAnswers ?: 0,
                    lapsTimeInSeconds = lessonStats?.lapsTimeInSeconds ?: 0,
                    version = lesson.version
                )
            )
        }

        // classes
        assignmentRes.classes.forEach { cc ->
            classData.add(
                ClassEntity(
                    id = cc.id,
                    name = cc.name,
                    course = cc.course,
                    language = cc.language
                )
            )
        }

        // Runs only after all rows are built, so an exception thrown while building leaves the
        // existing tables untouched. The delete and the inserts that follow are separate DAO
        // calls.
        deleteAssignmentData()
        if (savedLessonsToRemove.isNotEmpty())
            assignmentLessonDao?.deleteLessonSavedByIds(savedLessonsToRemove)

        // Targets, lessons, assignments and classes are inserted in that order, each list spread
        // into varargs.
        assignmentTargetDao?.insertAll(*(targetsData.toTypedArray()))
        assignmentLessonDao?.insertAll(*(lessonsData.toTypedArray()))
        assignmentDao?.insertAll(*(assignmentsData.toTypedArray()))
        classDao?.insertAll(*(classData.toTypedArray()))
        // The injector is called only when the response had targets and at least one assignment
        // qualified. Otherwise nothing is sent, not even false.
        if (targetsData.isNotEmpty() && hasNewAssignWithTargets)
            saveAssignmentsInjector.onNewAssignmentsAvailable(true)
    }

    /**
     * Records a finished target and rolls the result upward: first the target row, then its lesson
     * from all of that lesson's targets, then the assignment from its lessons' totals. Returns
     * Lesson when every target in the lesson is now finished, otherwise Target.
     */
    suspend fun updateAssignTargetProgressNew(
        assignmentId: Long,
        targetId: Long,
        lessonId: Long,
        questionCount: Int,
        correctAns: Int,
        totalElapseTime: Int
    ): TargetCompleteType {
        // Same rounding-up percentage as in saveAssignments: 7 of 10 gives 70, and 2 of 3 gives
        // 66.7, stored as 67. Zero questions gives 0.
        val assignTargetFinishProgress = when (questionCount) {
            0 -> 0
            else -> ceil((correctAns * 100).toFloat() / questionCount).toInt()
        }
        // The incorrect count is the remainder of the questions: 10 questions with 7 correct gives
        // 3, and with 0 correct gives 10.
        val correctNewAnswers = when (correctAns) {
            0 -> questionCount
            else -> questionCount - correctAns
        }
        // A negative elapsed time is stored as 0.
        val totalElapseTimeFixed = if (totalElapseTime >= 0) totalElapseTime else 0

        // update target statis
        assignmentTargetDao?.updateTargetStats(
            targetId = targetId,
            assignmentId = assignmentId,
            questionCount = questionCount,
            correctAns = correctAns,
            incorrectAns = correctNewAnswers,
            score = assignTargetFinishProgress,
            status = ProgressStatus.Finished.value,
            lapsTime = totalElapseTimeFixed
        )
        // Read after the update, so the target just finished is counted as Finished in the sums
        // below.
        val targetsInLesson =
            assignmentTargetDao?.getTargetsByLessonId(lessonId, assignmentId)
        var finishedTargets = 0
        var assignLessonTotalElapseTime = 0
        var assignLessonTotalCorrectAnswers = 0
        var assignLessonTotalInCorrectAnswers = 0
        var assignLessonTotalQuestionCount = 0
        // Falls back to 1 only when the DAO is null. Then nothing is counted and the lesson status
        // comes out Opened.
        val targetsInLessonCount = targetsInLesson?.size ?: 1
        targetsInLesson?.forEach {
            if (it.status == ProgressStatus.Finished.value) finishedTargets += 1
            assignLessonTotalElapseTime += it.lapsTimeInSeconds
            assignLessonTotalCorrectAnswers += it.correctAnswers
            assignLessonTotalInCorrectAnswers += it.incorrectAnswers
            assignLessonTotalQuestionCount += it.questionsCount
        }
        // A divisor of 100 is used when no target has questions, so the division cannot fail.
        val qCount =
            if (assignLessonTotalQuestionCount == 0) 100 else assignLessonTotalQuestionCount
        // update Lesson stats
        val assignLessonFinishProgress =
            assignLessonTotalCorrectAnswers * 100 / qCount
        // Lesson progress is the share of finished targets, rounded up: 1 of 3 gives 33.3, stored
        // as 34. The finish progress above truncates instead: 7 correct of 9 gives 77.
        val assignLessonProgress =
            ceil((finishedTargets * 100).toFloat() / targetsInLessonCount).toInt()
        // Finished only when every target read back for the lesson is finished.
        val status =
            if (finishedTargets == targetsInLessonCount) ProgressStatus.Finished else ProgressStatus.Opened
        assignmentLessonDao?.updateLessonStats(
            lessonId,
            assignmentId,
            assignLessonTotalQuestionCount,
            assignLessonTotalCorrectAnswers,
            assignLessonTotalInCorrectAnswers,
            assignLessonProgress,
            assignLessonFinishProgress,
            status.value,
            assignLessonTotalElapseTime
        )
        // update Assignment stats
        val assignmentTotalProgressTest =
            assignmentLessonDao?.getTotalAssignProgress(assignmentId)
        // The totals are read after the lesson update, so this lesson's new figure is included.
        // assignProgress, lessonCount and finishedLessons come from that query.
        assignmentTotalProgressTest?.run {
            val finishProgress =
                assignProgress.toFloat() / lessonCount
            // Averages lesson progress and rounds up, but holds values strictly between 99 and 100
            // at 99, so an unfinished assignment never shows 100. For example, 299 over 3 lessons
            // is 99.67 and is stored as 99, while 300 over 3 gives 100.
            val progress =
                if (finishProgress > 99f && finishProgress < 100f) 99 else ceil(finishProgress).toInt()
            assignmentDao?.updateAssignmentStats(
                assignmentId,
                progress,
                finishedLessons
            )
        }
        // Uses the same test as the lesson status above.
        return if (finishedTargets == targetsInLessonCount) TargetCompleteType.Lesson else TargetCompleteType.Target
    }

    /**
     * Builds a flat display list: a header row whenever a new class starts, then one row per
     * assignment. It expects assignments grouped by class, because a class met again later gets a
     * second header. isDoneList picks the done query instead of the to-do query.
     */
    suspend fun getIndexedAssignments(isDoneList: Boolean): MutableList<IndexedAssignDto> {
        val indexedAssignments = mutableListOf<IndexedAssignDto>()
        var currentClass: ClassEntity? = null
        // true only while the first found class is the current one
        var isFirst = false
        // 0 until the header row of the current class has been added
        var classIndex = 0
        val classData = classDao?.getClasses()
        val assignmentsData =
            if (isDoneList) assignmentDao?.getDoneAssignments() else assignmentDao?.getToDoAssignments()

        // If either query yields null, the result is an empty list.
        if (classData != null && assignmentsData != null)
            for (assignment: AssignmentDto in assignmentsData) {
                // If an assignment's class is not found, currentClass keeps the previous class and
                // the row is listed under that header. Before any class is found, such assignments
                // are skipped.
                if (currentClass != null) {
                    // Switching to a class that is found resets classIndex, so the next block adds
                    // its header. isFirst turns false, so only the first class's rows are
                    // expanded.
                    if (currentClass.id != assignment.classId) {
                        classData.firstOrNull { it.id == assignment.classId }?.let {
                            currentClass = it
                            classIndex = 0
                            isFirst = false
                        }
                    }
                } else {
                    classData.firstOrNull { it.id == assignment.classId }?.let {
                        currentClass = it
                        classIndex = 0
                        isFirst = true
                    }
                }

                // The header row turns null class fields into "", while assignment rows pass them
                // through unchanged.
                currentClass?.let { t ->
                    var addClassTitle = false
                    if (classIndex == 0) {
                        indexedAssignments.add(
                            IndexedAssignDto(
                                classId = t.id,
                                className = t.name ?: "",
                                course = t.course ?: "",
                                classLang = t.language ?: "",
                                isClassExpanded = isFirst
                            )
                        )
                        classIndex = 1
                        // addClassTitle is true only for the first assignment of the first class.
                        // In the to-do list, that single row is marked as expanded.
                        addClassTitle = isFirst
                    }
                    val isLastToDoAssign = if (isDoneList) false else addClassTitle

                    indexedAssignments.add(
                        IndexedAssignDto(
                            classId = t.id,
                            className = t.name,
                            course = t.course,
                            classLang = t.language,
                            assignmentId = assignment.id,
                            assignmentName = assignment.name,
                            expiryDate = assignment.expiryDate,
                            countDayForExpiryDate = assignment.countDayForExpiryDate,
                            lessonAllCount = assignment.lessonCount,
                            lessonFinishedCount = assignment.lessonFinishedCount,
                            levelTitle = assignment.levelTitle,
                            progress = assignment.progress,
                            isClassExpanded = isFirst,
                            isAssignmentExpanded = isLastToDoAssign
                        )
                    )
                }
            }
        return indexedAssignments
    }

    /**
     * Maps each state to its own DAO query. A null DAO or a null result gives an empty list.
     */
    suspend fun getAssignments(type: AssignmentState): List<AssignmentDto> =
        (when (type) {
            AssignmentState.TODO -> assignmentDao?.getToDoAssignments()
            AssignmentState.DONE -> assignmentDao?.getDoneAssignments()
            AssignmentState.OVERDUE -> assignmentDao?.getOverdueAssignments()
        }) ?: emptyList()

    /**
     * Builds the full progress view for one assignment: its stored figures, the class found by
     * classId, and each lesson with its own targets. The overall score is recomputed from the
     * lessons' answer totals, not read from storage. Returns null only when the assignment row is
     * missing.
     */
    suspend fun getAssignmentProgress(assignId: Long, classId: Long): AssignProgressDto? {
        val empty = mutableListOf<AssignmentLessonEntity>()
        val assignment = assignmentDao?.getAssignmentById(assignId)
        val pLessons = assignmentLessonDao?.getLessonsByAssignId(assignId)
        val targets = assignmentTargetDao?.getAllByAssignId(assignId)
        val assignmentClass = classDao?.getClassById(classId)

        return if (assignment == null) null else {
            var questionCount = 0
            var correctAnswers = 0
            var incorrectAnswers = 0
            val lessons: MutableList<LessonProgressDto> = mutableListOf()
            (if (pLessons == null) empty else pLessons).forEach { l ->
                lessons.add(
                    LessonProgressDto(
                        l.id, l.title, l.icon, l.slug, l.order, l.estimate ?: 0, null, l.score,
                        l.progress, l.status, l.questionsCount, l.correctAnswers, l.incorrectAnswers,
                        l.lapsTimeInSeconds, l.levelId, false, assignTargets = targets?.filter { tgt -> tgt.lessonId == l.id }
                    )
                )
                // These totals feed the score below, which uses integer division: 7 correct of 9
                // gives 700/9 = 77. Zero questions gives 0.
                questionCount += l.questionsCount
                correctAnswers += l.correctAnswers
                incorrectAnswers += l.incorrectAnswers
            }

            // Missing text fields and class details default to "", and levelOrder defaults to 0.
            AssignProgressDto(assignment.id, assignment.levelId, assignment.name
                ?: "", assignment.expiryDate ?: "", assignment.levelSlug
                ?: "", assignment.levelTitle ?: "", assignment.levelOrder ?: 0, assignment.classId,
                className = assignmentClass?.name ?: "", classLang = assignmentClass?.language
                    ?: ""
                , classCourse = assignmentClass?.course ?: "", assignment.lessonCount,
                assignment.lessonFinishedCount, assignment.progress, assignment.countDayForExpiryDate,
                score = if (questionCount != 0) correctAnswers * 100 / questionCount else 0,
                questionsCount = questionCount, correctAnswers = correctAnswers,
                incorrectAnswers = incorrectAnswers, lessons = lessons)
        }
    }

    suspend fun updateAssignTargetLessonQstCount(qstCount: Int, targetId: Long) {
        assignmentTargetDao?.setTargetQstCount(targetId, qstCount)
    }

    /**
     * Computes the same totals and score as getAssignmentProgress, but without lessons or class
     * details; text fields are passed as stored.
     */
    suspend fun getAssignProgressById(assignId: Long): AssignProgressDto? {
        val assignment = assignmentDao?.getAssignmentById(assignId)
        val pLessons = assignmentLessonDao?.getLessonsByAssignId(assignId)

        return if (assignment == null) null else {
            var questionCount = 0
            var correctAnswers = 0
            var incorrectAnswers = 0
            (pLessons ?: mutableListOf()).forEach { l ->
                questionCount += l.questionsCount
                correctAnswers += l.correctAnswers
                incorrectAnswers += l.incorrectAnswers
            }

            AssignProgressDto(assignment.id, assignment.levelId, assignment.name,
                assignment.expiryDate, assignment.levelSlug,
                assignment.levelTitle, assignment.levelOrder, assignment.classId,
                lessonCount = assignment.lessonCount, lessonFinishedCount = assignment.lessonFinishedCount,
                progress = assignment.progress,
                countDayForExpiryDate = assignment.countDayForExpiryDate,
                score = if (questionCount != 0) correctAnswers * 100 / questionCount else 0,
                questionsCount = questionCount, correctAnswers = correctAnswers,
                incorrectAnswers = incorrectAnswers
            )
        }
    }

    /**
     * Empty list when the DAO or its query yields null.
     */
    suspend fun getAssignLessons(assignId: Long) = assignmentLessonDao?.getLessonsByAssignId(assignId) ?: emptyList()

    /**
     * Same lookup as getAssignLessonTargets, but returns a LessonTargetsDto and also uses the
     * lesson order as orderLabel.
     */
    suspend fun getAssignLessonTargetsNew(assignId: Long, lessonId: Long): LessonTargetsDto? {
        val targets = assignmentTargetDao?.getTargetsByAssignIdNLessonId(assignId, lessonId)
        val lesson = assignmentLessonDao?.getLessonById(assignId, lessonId) ?: return null
        return LessonTargetsDto(
            id = lesson.id, title = lesson.title, icon = lesson.icon, slug = lesson.slug,
            order = lesson.order, estimatedTime = lesson.estimate, score = lesson.score,
            progress = lesson.progress, status = lesson.status, questionsCount = lesson.questionsCount,
            correctAnswers = lesson.correctAnswers, incorrectAnswers = lesson.incorrectAnswers,
            lapsTimeInSeconds = lesson.lapsTimeInSeconds, levelId = lesson.levelId,
            assignTargets = targets, orderLabel = lesson.order
        )
    }

    suspend fun getAssignTypes(): List<AssignmentProgressDto> =
        assignmentDao?.getAssignmentProgress() ?: emptyList()

    suspend fun getSavedLessonsByAssignId(assignId: Long): List<LessonSavedEntity>? =
        assignmentLessonDao?.getSavedLessonsByAssignId(assignId)

    suspend fun updateAssignmentQuiz(assignmentId: Long, accuracy: Int) {
        assignmentDao?.updateAssignmentQuiz(assignmentId, accuracy)
    }

    // Helper functions
    // percentage of correct answers, 99.1 and above counts as 100
    private fun calculateAssignmentQuizMark(correctAnswers: Long, incorrectAnswers: Long) : Int {
        // The mark is truncated below the cap: 989 correct of 1000 gives 98.9, stored as 98, while
        // 991 of 1000 gives 99.1 and becomes 100. No answers gives 0.
        val quesCount = correctAnswers + incorrectAnswers
        if (quesCount == 0L) return 0
        val mark = (correctAnswers.toDouble()/quesCount) * 100;
        return if (mark >= 99.1) 100 else mark.toInt()
    }


}
