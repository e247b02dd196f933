/*
 * Mirrors a downloaded syllabus (courses, levels, lessons, revise lessons and targets) into the
 * local database and keeps the derived progress fields up to date as the user works through it.
 * saveSyllabus walks the incoming targets once to roll answer stats up into lesson and level
 * summaries, then picks the current lesson and replaces every syllabus table. updateTargetProgress
 * is the incremental path. After one target is answered, it recomputes that lesson's and level's
 * stats from the stored rows. On the first completion of a lesson it also moves the passed and
 * current markers forward and may open revise lessons. updateLessonsAfterJump moves the same
 * markers when the user skips ahead, and the other methods are thin reads and deletes over the
 * same DAOs.
 */
package tr.com.privolix.arabee.datamodule.database.repository

import kotlin.math.ceil
import kotlin.math.max
import tr.com.privolix.arabee.datamodule.database.AppDatabase
import tr.com.privolix.arabee.datamodule.database.entity.CourseEntity
import tr.com.privolix.arabee.datamodule.database.entity.LessonEntity
import tr.com.privolix.arabee.datamodule.database.entity.LessonSavedEntity
import tr.com.privolix.arabee.datamodule.database.entity.LevelEntity
import tr.com.privolix.arabee.datamodule.database.entity.ReviseLessonEntity
import tr.com.privolix.arabee.datamodule.database.entity.TargetEntity
import tr.com.privolix.arabee.datamodule.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.LessonPassedStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ReviseLessonStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetCompleteType
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UpdateTargetResult
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LessonStatsMap
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LessonStatsMapBuilder
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LessonTargetsDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LevelLessonsDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LevelStatsMap
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LevelStatsMapBuilder
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.ReviseLessonStats
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo

/**
 * Holds no state of its own: every method reads from and writes to the database, so each call sees
 * what earlier calls stored.
 */
class SyllabusDbRepo(private val database: AppDatabase) {

    /**
     * Resolved from the database on each access rather than stored; call sites use ?. so a null
     * DAO turns that step into a no-op.
     */
    private val targetDao
        get() = database.targetDao()

    private val lessonDao
        get() = database.lessonDao()

    private val levelDao
        get() = database.levelDao()

    private val courseDao
        get() = database.courseDao()

    private val reviseLessonDao
        get() = database.reviseLessonDao()

    /**
     * Rebuilds all syllabus tables from one server response: aggregates target stats per lesson
     * and level, derives revise-lesson rows, chooses the current lesson, then deletes and
     * reinserts everything.
     */
    suspend fun saveSyllabus(syllabus: SyllabusRes) {
        val targetEntityList = ArrayList<TargetEntity>()
        val lessonEntityList = ArrayList<LessonEntity>()
        val reviseLessonEntityList = ArrayList<ReviseLessonEntity>()
        val levelEntityList = ArrayList<LevelEntity>()
        val coursesList = ArrayList<CourseEntity>()
        // Filled only when a lesson or level group is flushed below; ids with no targets never get
        // an entry and later fall back to zeros and Opened.
        val lessonStatsMap: MutableMap<Long, LessonStatsMap> = hashMapOf()
        val levelStatsMap: MutableMap<Long, LevelStatsMap> = hashMapOf()
        val lessonStatsMapBuilder = LessonStatsMapBuilder()
        val levelStatsMapBuilder = LevelStatsMapBuilder()
        // Ids of downloaded lessons whose stored version no longer matches the server, so their
        // saved copies can be dropped.
        val updatedLessonsIds = mutableListOf<Long>()
        // Read before the tables are wiped, since the version comparison further down needs the
        // old saved rows.
        val savedLessons = lessonDao?.getAllSavedLessons()
        // Seeded from the first target so that the first iteration falls into the same-lesson
        // branch instead of flushing an empty group.
        var currentLessonId = syllabus.targets.firstOrNull()?.lessonId
        var currentLevelId = syllabus.targets.firstOrNull()?.levelId
        // Targets arrive grouped by level and lesson; stats are flushed whenever the group changes
        syllabus.targets.forEachIndexed { index, targetRes ->
            if (targetRes.levelId != currentLevelId) {
                // Level changed: close the previous lesson, fold it into the previous level, and
                // store both under the ids still held in the current variables, which at this
                // point are the previous group's.
                val lessonMap = lessonStatsMapBuilder.build()
                val levelMap = levelStatsMapBuilder.updateLevelStats(lessonMap).build()
                currentLessonId?.let { lessonStatsMap[it] = lessonMap }
                currentLevelId?.let { levelStatsMap[it] = levelMap }
                // Both builders must be cleared before the new target is counted, or the previous
                // level's numbers would leak into the next one.
                levelStatsMapBuilder.resetStats()
                lessonStatsMapBuilder.resetStats()
                lessonStatsMapBuilder.updateLessonStats(targetRes)
                currentLessonId = targetRes.lessonId
                currentLevelId = targetRes.levelId
                // A level change on the very last target means the new level holds only this one
                // lesson, so it is flushed at once; the level builder was just reset, so
                // lastLevelMap covers that single lesson.
                if (index == syllabus.targets.size - 1) {
                    val lastLessonMap = lessonStatsMapBuilder.build()
                    val lastLevelMap = levelStatsMapBuilder.updateLevelStats(lastLessonMap).build()
                    currentLessonId?.let { lessonStatsMap[it] = lastLessonMap }
                    currentLevelId?.let { levelStatsMap[it] = lastLevelMap }
                    lessonStatsMapBuilder.resetStats()
                    levelStatsMapBuilder.resetStats()
                }
            } else if (targetRes.lessonId != currentLessonId) {
                // Lesson changed within the same level: the finished lesson is stored and added to
                // the running level totals, but the level is not closed yet.
                currentLessonId?.let {
                    val lessonMap = lessonStatsMapBuilder.build()
                    lessonStatsMap[it] = lessonMap
                    levelStatsMapBuilder.updateLevelStats(lessonMap)
                }
                lessonStatsMapBuilder.resetStats()
                lessonStatsMapBuilder.updateLessonStats(targetRes)
                currentLessonId = targetRes.lessonId
                // The final target opens a lesson of its own here, so both the lesson and its
                // level are flushed now, since no later iteration will.
                if (index == syllabus.targets.size - 1) {
                    val lessonMap = lessonStatsMapBuilder.build()
                    val levelMap = levelStatsMapBuilder.updateLevelStats(lessonMap).build()
                    currentLessonId?.let { lessonStatsMap[it] = lessonMap }
                    currentLevelId?.let { levelStatsMap[it] = levelMap }
                    lessonStatsMapBuilder.resetStats()
                    levelStatsMapBuilder.resetStats()
                }
            } else {
                // Same lesson as before: only accumulate, and flush both groups if this is the
                // last target.
                lessonStatsMapBuilder.updateLessonStats(targetRes)
                if (index == syllabus.targets.size - 1) {
                    val lessonMap = lessonStatsMapBuilder.build()
                    val levelMap = levelStatsMapBuilder.updateLevelStats(lessonMap).build()
                    currentLessonId?.let { lessonStatsMap[it] = lessonMap }
                    currentLevelId?.let { levelStatsMap[it] = levelMap }
                    lessonStatsMapBuilder.resetStats()
                    levelStatsMapBuilder.resetStats()
                }
            }
            // Rounds up, e.g. 2 correct of 3 questions gives 66.67, stored as 67; a target with no
            // questions scores 0 rather than dividing by zero.
            val progress = if (targetRes.questionsCount == 0) 0 else ceil(((targetRes.correctAnswers * 100).toFloat() / targetRes.questionsCount)).toInt()
            targetEntityList.add(
                TargetEntity(
                    id = targetRes.id,
                    title = targetRes.title,
                    type = targetRes.type,
                    slug = targetRes.slug,
                    order = targetRes.order,
                    icon = targetRes.icon,
                    oneSignalData1 = targetRes.oneSignalData1,
                    oneSignalData2 = targetRes.oneSignalData2,
                    lessonId = targetRes.lessonId,
                    levelId = targetRes.levelId,
                    lapsTimeInSeconds = targetRes.lapsTimeInSeconds,
                    questionsCount = targetRes.questionsCount,
                    isBot = targetRes.isBot.value,
                    status = targetRes.status.value,
                    unlocked = targetRes.unlocked.value,
                    score = progress,
                    correctAnswers = targetRes.correctAnswers,
                    incorrectAnswers = targetRes.incorrectAnswers
                )
            )
        }
        // Maps each revise lesson id to the statuses of the lessons it revises, used below to
        // decide whether the revise lesson opens.
        val lessonsStatsMap = HashMap<Long, List<ReviseLessonStats>>()
        syllabus.lessons.forEach { lessonRes ->
            if (lessonRes.isRevise) {
                val reviseLessonsStats: MutableList<ReviseLessonStats> = mutableListOf()
                lessonRes.reviseLessonsIds.forEach { reviseLessonId ->
                    reviseLessonEntityList.add(
                        ReviseLessonEntity(
                            lessonId = lessonRes.id,
                            innerLessonId = reviseLessonId,
                            innerStatus = lessonStatsMap[reviseLessonId]?.status?.value
                                ?: ProgressStatus.Opened.value
                        )
                    )
                    reviseLessonsStats.add(
                        ReviseLessonStats(
                            lessonId = reviseLessonId,
                            lessonStatus = lessonStatsMap[reviseLessonId]?.status
                                ?: ProgressStatus.Opened,
                        )
                    )
                }
                lessonsStatsMap[lessonRes.id] = reviseLessonsStats
            }
        }
        // Index of the lesson the user continues with: after the last passed one, skipping revise lessons
        var currentLesson = syllabus.lessons.indexOfLast { it.passedStatus == LessonPassedStatus.Passed }

        if (syllabus.lessons.isNotEmpty()) {
            // A non-revise lesson stays current until its progress reaches 100; a passed revise
            // lesson always moves the pointer one step on.
            if (currentLesson > -1) {
                currentLesson = when (syllabus.lessons[currentLesson].isRevise) {
                    false -> {
                        // A passed non-revise lesson without target stats counts as progress 0.
                        // A lesson counts as finished at progress
                        // 100, and the user then moves one past it.
                        if ((lessonStatsMap[syllabus.lessons[currentLesson].id]?.progress ?: 0) >= 100) {
                            currentLesson + 1
                        } else {
                            currentLesson
                        }
                    }

                    else -> {
                        currentLesson + 1
                    }
                }
                // Skips one revise lesson at the new position. The bounds check matters because
                // the pointer may already be one past the end, and then no lesson becomes Current.
                // E.g. [A, R(revise), C] with A passed at 100 gives 1, then 2, so C is current.
                currentLesson = if (currentLesson < syllabus.lessons.size) {
                    when (syllabus.lessons[currentLesson].isRevise) {
                        true -> {
                            currentLesson + 1
                        }

                        else -> {
                            currentLesson
                        }
                    }
                } else {
                    currentLesson
                }
            } else {
                // No passed lesson at all, so the first lesson is current.
                currentLesson = 0
            }

        }

        syllabus.lessons.forEachIndexed { index, lessonRes ->
            var setFalseStillNotPassedLessonsForReviseLessons = ReviseLessonStatus.Closed
            // A revise lesson opens only when every inner lesson is Finished; with no inner
            // lessons, all() on the empty list is true, so it opens too.
            if (lessonRes.isRevise) {
                val reviseLessonStats = lessonsStatsMap[lessonRes.id]
                if (reviseLessonStats?.all { it.lessonStatus == ProgressStatus.Finished } == true) {
                    setFalseStillNotPassedLessonsForReviseLessons = ReviseLessonStatus.Opened
                }
            }
            // Lessons missing from the saved list are ignored; only a version mismatch marks a
            // download for removal.
            if (savedLessons != null) {
                savedLessons.find { it.id == lessonRes.id }?.let { savedLesson ->
                    if (savedLesson.version != lessonRes.version) updatedLessonsIds.add(savedLesson.id)
                }
            }
            lessonEntityList.add(
                LessonEntity(
                    id = lessonRes.id,
                    title = lessonRes.title,
                    icon = lessonRes.icon,
                    order = index + 1,
                    slug = lessonRes.slug,
                    estimate = lessonRes.estimate,
                    levelId = lessonRes.levelId,
                    score = lessonStatsMap[lessonRes.id]?.score ?: 0,
                    progress = lessonStatsMap[lessonRes.id]?.progress ?: 0,
                    status = lessonStatsMap[lessonRes.id]?.status?.value
                        ?: ProgressStatus.Opened.value,
                    questionsCount = lessonStatsMap[lessonRes.id]?.questionCount ?: 0,
                    correctAnswers = lessonStatsMap[lessonRes.id]?.correctAnswers ?: 0,
                    incorrectAnswers = lessonStatsMap[lessonRes.id]?.incorrectAnswers ?: 0,
                    lapsTimeInSeconds = lessonStatsMap[lessonRes.id]?.lapsTimeInSeconds ?: 0,
                    isRevise = lessonRes.isRevise,
                    reviseLessonStatus = setFalseStillNotPassedLessonsForReviseLessons.value,
                    orderLabel = lessonRes.order,
                    deactivateIcon = lessonRes.deactivateIcon,
                    version = lessonRes.version,
                    passedStatus = when {
                        // Current is checked first, so lesson 0 is Current when the pointer is 0;
                        // otherwise lesson 0 is always Passed, even if the pointer lies further
                        // on.
                        index == currentLesson -> LessonPassedStatus.Current.value
                        index < currentLesson || index == 0 -> LessonPassedStatus.Passed.value
                        else -> LessonPassedStatus.Closed.value
                    }
                )
            )
        }
        // Passed share per level is counted from the lesson entities just built, since no passed
        // rows exist in the database yet.
        syllabus.levels.forEach { levelRes ->
            var totalPassed = 0
            var totalLessons = 0
            lessonEntityList.forEach { entity ->
                if (entity.levelId == levelRes.id) {
                    totalLessons++
                    if (entity.passedStatus == LessonPassedStatus.Passed.value) totalPassed++
                }
            }
            // Integer division truncates, e.g. 2 of 3 lessons passed gives 66; a level with no
            // lessons gets 0.
            val passPercentage = if (totalLessons < 1) 0 else (totalPassed * 100) / totalLessons
            levelEntityList.add(
                LevelEntity(
                    id = levelRes.id,
                    slug = levelRes.slug,
                    title = levelRes.title,
                    description = levelRes.description,
                    order = levelRes.order,
                    lessonCount = levelStatsMap[levelRes.id]?.lessonCount ?: 0,
                    progress = levelStatsMap[levelRes.id]?.progress ?: 0,
                    passedProgress = passPercentage
                )
            )
        }
        syllabus.courses.forEach { courseRes ->
            coursesList.add(
                CourseEntity(
                    id = courseRes.id,
                    icon = courseRes.icon,
                    isNew = courseRes.newness.value,
                    title = courseRes.title,
                    description = courseRes.description,
                    order = courseRes.order,
                    levelCount = courseRes.levelCount,
                    slug = courseRes.slug,
                    language = courseRes.language
                )
            )
        }
        // Only stale downloads are removed; the other saved-lesson rows survive the wipe, unlike
        // in deleteDbData.
        if (updatedLessonsIds.isNotEmpty()) lessonDao?.deleteLessonSavedByIds(updatedLessonsIds)
        // Every syllabus table is cleared before any insert, so rows that are absent from the new
        // response do not linger.
        targetDao?.deleteAll()
        lessonDao?.deleteAll()
        reviseLessonDao?.deleteAll()
        levelDao?.deleteAll()
        courseDao?.deleteAll()
        targetDao?.insertAll(*targetEntityList.toTypedArray())
        lessonDao?.insertAll(*lessonEntityList.toTypedArray())
        reviseLessonDao?.insertAll(*reviseLessonEntityList.toTypedArray())
        levelDao?.insertAll(*levelEntityList.toTypedArray())
        courseDao?.insertAll(*coursesList.toTypedArray())
    }

    /**
     * Overwrites only the question count of one target; scores and statuses are left as they are.
     */
    suspend fun updateTargetLessonQstCount(qstCount: Int, targetId: Long) {
        targetDao?.setTargetQstCount(targetId, qstCount)
    }

    suspend fun getAllLevels() = levelDao?.getAll()

    suspend fun getLevelsByIds(ids: List<Long>) = levelDao?.getLevelByIds(ids)

    suspend fun getCourses() = courseDao?.getCourses()

    suspend fun getCourseById(courseId: Long) = courseDao?.getCoursesById(courseId)

    /**
     * Loads one level with its lessons, next level title, course and saved lessons for the level
     * screen.
     */
    suspend fun getLevelLessons(
        levelId: Long,
        courseId: Long,
        injector: DatabaseRepo.GetLevelLessonsInjector
    ): LevelLessonsDto? {
        // Falls back to the first stored level when the id is unknown, and returns null only when
        // no level exists at all.
        val result =
            levelDao?.getLevelById(levelId) ?: levelDao?.getAll()?.getOrNull(0) ?: return null
        val nextLevel = levelDao?.getNextLevelByID(result.id)
        val course = courseDao?.getCoursesById(courseId)
        // Reports the level that was actually resolved, which may differ from the requested
        // levelId after the fallback.
        injector.onLevelIdSelected(result.id)
        // A null lesson list aborts with null, while null saved lessons or a null course are
        // passed through as they are.
        val allLessons = lessonDao?.getAllByLevelId(result.id) ?: return null
        val savedLessons = lessonDao?.getSavedLessonsByLevelId(result.id)
        return LevelLessonsDto(
            id = result.id,
            slug = result.slug,
            title = result.title,
            nextLevelTitle = nextLevel?.title,
            description = result.description,
            order = result.order,
            lessonCount = result.lessonCount,
            progress = result.progress,
            passedProgress = result.passedProgress,
            courseEntity = course,
            lessons = allLessons,
            savedLessons = savedLessons
        )
    }

    /**
     * Returns null when the lesson row is absent; the targets list may still be null inside the
     * returned value.
     */
    suspend fun getLessonTargets(lessonId: Long): LessonTargetsDto? {
        val lessonTargets = targetDao?.getTargetsByLessonId(lessonId)
        val lesson = lessonDao?.getLessonById(lessonId) ?: return null
        return LessonTargetsDto(
            id = lesson.id,
            title = lesson.title,
            icon = lesson.icon,
            slug = lesson.slug,
            order = lesson.order,
            estimatedTime = lesson.estimate,
            score = lesson.score,
            progress = lesson.progress,
            status = lesson.status,
            questionsCount = lesson.questionsCount,
            correctAnswers = lesson.correctAnswers,
            incorrectAnswers = lesson.incorrectAnswers,
            lapsTimeInSeconds = lesson.lapsTimeInSeconds,
            levelId = lesson.levelId,
            targets = lessonTargets,
            orderLabel = lesson.orderLabel
        )
    }

    suspend fun getFirstTarget(): TargetEntity? {
        val dao = targetDao ?: return null
        // With no levels stored, -1 is passed as the level id, and the DAO decides what that
        // matches.
        val first = levelDao?.getFirstLevel()?.id ?: -1L
        return dao.getFirstTarget(first)
    }

    suspend fun getTargetSyllabusById(targetId: Long) = targetDao?.getTargetDetails(targetId)

    suspend fun getTargetStatusNLevelTitle(targetId: Long) =
        targetDao?.getTargetStatusNLevelTitle(targetId)

    /**
     * Records one target's result and cascades the change up to its lesson, the lesson order,
     * revise lessons and the level, returning whether a whole lesson was just completed.
     */
    suspend fun updateTargetProgress(
        targetId: Long,
        lessonId: Long,
        levelId: Long,
        questionCount: Int,
        correctAns: Int,
        totalElapseTime: Int
    ): UpdateTargetResult {
        // Read before the update below marks the target Finished. A missing target counts as
        // already Finished, so it can never trigger the lesson-completion branch.
        val currentTargetStatus = targetDao?.getTargetStatusById(targetId)
            ?: ProgressStatus.Finished.value
        // Same rounding as in saveSyllabus: 7 of 9 correct gives 77.78, stored as 78.
        val percent =
            if (questionCount == 0) 0 else ceil(((correctAns * 100).toFloat() / questionCount)).toInt()
        val incorrectAnswers = questionCount - correctAns
        // Negative elapsed times are clamped to 0 before being stored.
        val time = max(totalElapseTime, 0)
        targetDao?.updateTargetStats(
            targetId,
            questionCount,
            correctAns,
            incorrectAnswers,
            percent,
            ProgressStatus.Finished.value,
            time
        )
        // Re-read after the update, so the totals below already include this target's new numbers.
        val targets = targetDao?.getTargetsByLessonId(lessonId)
        var finishedTargets = 0
        var lessonElapsedTime = 0
        var totalCorrectAnswers = 0
        var totalIncorrectAnswers = 0
        var totalQstCount = 0
        // A null list counts as one target so the division below has a non-zero divisor.
        val targetsCount = if (targets == null) 1 else targets.size
        targets?.forEach { target ->
            if (target.status == ProgressStatus.Finished.value) {
                finishedTargets++
            }
            lessonElapsedTime += target.lapsTimeInSeconds
            totalCorrectAnswers += target.correctAnswers
            totalIncorrectAnswers += target.incorrectAnswers
            totalQstCount += target.questionsCount
        }
        // Integer answer percentage: 7 correct of 10 questions gives 70. With no questions the
        // divisor becomes 100, so the result equals the correct count.
        val lessonPercentage =
            (totalCorrectAnswers * 100) / if (totalQstCount == 0) 100 else totalQstCount
        // Share of finished targets, rounded up: 1 of 3 gives 33.33, stored as 34.
        val lessonTargetsProgress =
            ceil(((finishedTargets * 100).toFloat() / targetsCount)).toInt()
        val lessonStatus = when {
            finishedTargets == targetsCount -> ProgressStatus.Finished
            else -> ProgressStatus.Opened
        }
        lessonDao?.updateLessonStats(
            lessonId,
            totalQstCount,
            totalCorrectAnswers,
            totalIncorrectAnswers,
            lessonTargetsProgress,
            lessonPercentage,
            lessonStatus.value,
            lessonElapsedTime
        )
        // Level id of the newly opened lesson when it belongs to another level
        var newLevelId: Long? = null
        // Runs only when this answer completes the lesson for the first time, meaning the target
        // was Opened before and every target is now Finished. Replaying a finished target skips
        // it.
        if (currentTargetStatus == ProgressStatus.Opened.value && lessonStatus == ProgressStatus.Finished) {
            lessonDao?.setLessonPassedStatuesValue(
                lessonId,
                LessonPassedStatus.Passed.value
            )
            var nextPassedStatusLesson = lessonDao?.getNextLessonByCurrentId(lessonId)
            // The markers move only if the next lesson is still Closed, so a lesson that is
            // already Current or Passed is not reassigned.
            if (nextPassedStatusLesson?.passedStatus == LessonPassedStatus.Closed.value) {
                val finishedLevelId = lessonDao?.getLessonById(lessonId)?.levelId
                // Revise lessons directly after the finished lesson are marked Passed and skipped,
                // and the first non-revise lesson becomes Current.
                while (nextPassedStatusLesson?.isRevise == true) {
                    lessonDao?.setLessonPassedStatuesValue(
                        nextPassedStatusLesson.id,
                        LessonPassedStatus.Passed.value
                    )
                    nextPassedStatusLesson =
                        lessonDao?.getNextLessonByCurrentId(nextPassedStatusLesson.id)
                }
                nextPassedStatusLesson?.let {
                    lessonDao?.setLessonPassedStatuesValue(
                        it.id,
                        LessonPassedStatus.Current.value
                    )

                }
                // Non-null only when the newly current lesson sits in a different level from the
                // finished one, which signals that the user crossed into another level.
                if (nextPassedStatusLesson?.levelId != finishedLevelId) newLevelId = nextPassedStatusLesson?.levelId
            }
            // Stores the Finished status on every revise row that lists this lesson as inner,
            // before the rows are read back.
            reviseLessonDao?.updateReviseLessonInnerStatus(lessonId, lessonStatus.value)

            // A revise lesson opens only when none of its inner lessons is still open
            val revises = reviseLessonDao?.getReviseLessonsByInnerId(lessonId)
            // Expects the rows of one revise lesson to arrive together. Each new lessonId starts
            // as Opened, and any row with an Opened inner status closes it.
            if (!revises.isNullOrEmpty()) {
                val lessonStats: MutableMap<Long, ReviseLessonStatus> = hashMapOf()
                var groupRow = revises.first()
                lessonStats[groupRow.lessonId] = ReviseLessonStatus.Opened
                revises.forEach {
                    if (it.lessonId != groupRow.lessonId) {
                        lessonStats[it.lessonId] = ReviseLessonStatus.Opened
                        groupRow = it
                    }
                    if (it.innerStatus == ProgressStatus.Opened.value) {
                        lessonStats[it.lessonId] = ReviseLessonStatus.Closed
                    }
                }
                // Only openings are written back; a revise lesson computed as Closed keeps
                // whatever status it already had.
                lessonStats.forEach {
                    if (it.value == ReviseLessonStatus.Opened) {
                        lessonDao?.updateReviseLessonStatus(it.key, it.value.value)
                    }
                }
            }
        }
        val level = levelDao?.getLevelById(levelId)
        val progressTotal = lessonDao?.getTotalProgressByLevelId(levelId)
        if (progressTotal != null && level != null) {
            // Average lesson progress in the level, e.g. progress total 250 over 3 lessons gives
            // 83.33, stored as 84.
            val totalProgress = progressTotal.toFloat() / level.lessonCount
            val levelPercentage = when {
                // Values strictly between 99 and 100 are held at 99 so that rounding up cannot
                // show a level as complete before it is, e.g. 298 over 3.
                totalProgress > 99f && totalProgress < 100f -> 99
                else -> ceil(totalProgress).toInt()
            }
            levelDao?.updateLevelStats(levelId, levelPercentage)
            // The passed share only changes when a lesson was just passed, so it is recomputed
            // only in that case.
            if (currentTargetStatus == ProgressStatus.Opened.value && lessonStatus == ProgressStatus.Finished) {
                val passedDto = lessonDao?.getPassedCountLessonsByLevelId(
                    levelId,
                    LessonPassedStatus.Passed.value
                )
                if (passedDto != null && passedDto.passedCount > 0) {
                    // Integer division, e.g. 3 passed of 8 gives 37.
                    val passPercentage = (passedDto.passedCount * 100) / passedDto.allCount
                    levelDao?.updateLevelPassedProgress(passedDto.levelId, passPercentage)
                }
            }
        }
        // Lesson is reported under the same condition as the completion branch above; any other
        // answer reports Target.
        return UpdateTargetResult(
            newLevelId,
            when {
                lessonStatus == ProgressStatus.Finished && currentTargetStatus == ProgressStatus.Opened.value -> TargetCompleteType.Lesson
                else -> TargetCompleteType.Target
            }
        )
    }

    suspend fun getAllLevelsProgress() = levelDao?.getUserAllProgress()

    /**
     * Clears all syllabus tables and also every saved-lesson row, unlike saveSyllabus, which keeps
     * downloads whose version still matches.
     */
    suspend fun deleteDbData() {
        targetDao?.deleteAll()
        lessonDao?.deleteAll()
        lessonDao?.deleteAllLessonSaved()
        reviseLessonDao?.deleteAll()
        levelDao?.deleteAll()
        courseDao?.deleteAll()
    }

    /**
     * Stores the downloaded version, which saveSyllabus later compares with the server's version
     * to drop stale downloads.
     */
    suspend fun updateLessonDownloadStatus(lessonId: Long, version: Int) {
        lessonDao?.upsertLessonSaved(LessonSavedEntity(lessonId, version))
    }

    suspend fun deleteDownloadedLessons() {
        lessonDao?.deleteAllLessonSaved()
    }

    /**
     * Marks the lessons before lessonId as Passed and makes the next non-revise lesson Current,
     * skipping and passing revise lessons on the way. Returns that lesson's level id, or null if
     * there is none.
     */
    suspend fun updateLessonsAfterJump(lessonId: Long): Long? {
        lessonDao?.updatePassedStatusForLessonsBefore(
            lessonId,
            LessonPassedStatus.Passed.value
        )
        var updatedLessonId = lessonDao?.getNextLessonByCurrentId(lessonId)
        while (updatedLessonId?.isRevise == true) {
            lessonDao?.setLessonPassedStatuesValue(
                updatedLessonId.id,
                LessonPassedStatus.Passed.value
            )
            updatedLessonId = lessonDao?.getNextLessonByCurrentId(updatedLessonId.id)
        }
        updatedLessonId?.let {
            lessonDao?.setLessonPassedStatuesValue(
                it.id,
                LessonPassedStatus.Current.value
            )
        }
        // When the DAO yields null, level passed progress is left as it was but the new current
        // level is still returned.
        val allPassedLessons =
            lessonDao?.getAllPassedCountLessons(LessonPassedStatus.Passed.value)
                ?: return updatedLessonId?.levelId
        // Recomputes the passed share of every level that has at least one passed lesson; levels
        // with none keep their stored value.
        allPassedLessons.forEach {
            if (it.passedCount > 0) {
                val passedLessonPercentage = (it.passedCount * 100) / it.allCount
                levelDao?.updateLevelPassedProgress(it.levelId, passedLessonPercentage)
            }
        }
        return updatedLessonId?.levelId
    }

    suspend fun getFirstLevel() = levelDao?.getFirstLevel()

    /**
     * Reports 0 rather than null when the DAO is unavailable.
     */
    suspend fun getTotalFinishedLessonCount() = lessonDao?.getTotalFinishedLessons() ?: 0
}
