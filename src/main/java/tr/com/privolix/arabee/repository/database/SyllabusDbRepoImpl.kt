/*
 * Turns a downloaded syllabus into Room rows for targets, lessons, levels and courses, with
 * per-lesson and per-level statistics, and later recomputes those statistics when a target is
 * completed. saveSyllabusNew makes one pass over the targets, keeping running counters in local
 * variables that its nested functions share, and fills maps keyed by lesson and level id. It then
 * builds level and lesson rows from those maps, clears all four tables and inserts the new rows.
 * The two update methods write the target first, then re-read the lesson's targets to rebuild the
 * lesson, then derive level progress from the stored lesson progress, so that order matters.
 */
package tr.com.privolix.arabee.repository.database

import kotlin.math.ceil
import kotlin.math.max
import tr.com.privolix.arabee.database.dao.CourseDao
import tr.com.privolix.arabee.database.dao.LessonDao
import tr.com.privolix.arabee.database.dao.LevelDao
import tr.com.privolix.arabee.database.dao.TargetDao
import tr.com.privolix.arabee.database.entity.CourseEntity
import tr.com.privolix.arabee.database.entity.LessonEntity
import tr.com.privolix.arabee.database.entity.LevelEntity
import tr.com.privolix.arabee.database.entity.TargetEntity
import tr.com.privolix.arabee.database.room.AbbDatabase
import tr.com.privolix.arabee.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.domain.syllabus.TargetRes
import tr.com.privolix.arabee.domain.syllabus.common.LessonStatsMap
import tr.com.privolix.arabee.domain.syllabus.common.LevelStatsMap
import tr.com.privolix.arabee.dto.syllabus.common.LessonTargetsDto
import tr.com.privolix.arabee.dto.syllabus.common.LevelLessonsDto
import tr.com.privolix.arabee.dto.syllabus.common.PlacementTestResultDto
import tr.com.privolix.arabee.dto.syllabus.common.TargetSyllabusDto
import tr.com.privolix.arabee.dto.syllabus.common.UserAllProgressDto
import tr.com.privolix.arabee.model.common.ProgressStatus
import tr.com.privolix.arabee.utilities.functions.setBookmarkIds
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref

/**
 * Keeps no state of its own beyond the database; every DAO is fetched through the getters below.
 */
class SyllabusDbRepoImpl(private val database: AbbDatabase) : SyllabusDbRepo {

    /**
     * Each access asks the database for the DAO again. Every caller in this class reaches the DAOs
     * through safe calls.
     */
    private val targetDao get() = database.targetDao()
    private val lessonDao get() = database.lessonDao()
    private val levelDao get() = database.levelDao()
    private val courseDao get() = database.courseDao()


    /**
     * Requires targets to be grouped by lesson and by level, because stats are flushed whenever
     * either id changes between neighbours.
     */
    override suspend fun saveSyllabusNew(syllabus: SyllabusRes, sharedPref: SharedPref) {

        // A stored value of -1L means no bookmark exists yet; only then does this pass pick one
        // from the finished targets.
        var bookMarkLessonId = sharedPref.getValue("BOOK_MARK_LESSON_ID", -1L)
        val targetEntityList = arrayListOf<TargetEntity>()
        val lessonEntityList = arrayListOf<LessonEntity>()
        val levelEntityList = arrayListOf<LevelEntity>()
        val courseEntityList = arrayListOf<CourseEntity>()
        var lessonStatsMap: HashMap<Long, LessonStatsMap> = hashMapOf()
        var levelStatsMap: HashMap<Long, LevelStatsMap> = hashMapOf()
        var lessonFinishedTargets = 0
        var lessonAnsweredCorrectly = 0
        var lessonAnsweredIncorrectly = 0
        var lessonQuestionsCount = 0
        var lessonLapsTime = 0
        var lessonProgress = 0
        var lessonTargetCount = 0
        var levelTotalProgress = 0
        var levelTotalLesson = 0
        // Seeded from the first target so that it lands in the same-lesson branch. With an empty
        // target list both ids are null and the bookmark ids stay -1.
        var previousLessonId: Long? = syllabus.targets.getOrNull(0)?.lessonId
        var previousLevelId: Long? = syllabus.targets.getOrNull(0)?.levelId
        var bookMarkTargetId = previousLessonId ?: -1L
        var bookMarkLevelId = previousLevelId ?: -1L

        // Closes the current lesson. lessonTargetCount is at least 1 here, because populateStats
        // always runs for a lesson's first target before any flush.
        fun calculateLessonStats(previousLessonId: Long) {

            // With no questions the divisor is 100, so the score equals the correct count instead
            // of dividing by zero. Example: 7 correct of 10 gives 70.
            val lessonScore =
                (lessonAnsweredCorrectly * 100) / if (lessonQuestionsCount == 0) 100 else lessonQuestionsCount
            // Rounds up the share of finished targets: 1 of 3 gives ceil(33.33) = 34.
            lessonProgress =
                ceil((lessonFinishedTargets * 100).toFloat() / lessonTargetCount).toInt()
            val lessonProgressStatus =
                if (lessonFinishedTargets == lessonTargetCount) ProgressStatus.Finished else ProgressStatus.Opened

            // A lesson id that appears in two separate runs of targets is overwritten here by its
            // later run.
            lessonStatsMap[previousLessonId] = LessonStatsMap(
                lessonScore,
                lessonProgress,
                lessonProgressStatus,
                lessonQuestionsCount,
                lessonAnsweredCorrectly,
                lessonAnsweredIncorrectly,
                lessonLapsTime
            )

            // Feeds the lesson into the running level totals that calculateLevelStats averages.
            levelTotalProgress += lessonProgress
            levelTotalLesson++
        }

        // Averages lesson progress over the lessons flushed for the level. Values strictly between
        // 99 and 100 are held at 99, so an unfinished level never rounds up to 100. Example: 100,
        // 100 and 99 give 99.67, which is stored as 99 rather than 100.
        fun calculateLevelStats(): LevelStatsMap {

            val levelProgress = levelTotalProgress.toFloat() / levelTotalLesson
            val levelProgressInInt =
                if (levelProgress > 99f && levelProgress < 100f) 99 else ceil(levelProgress).toInt()
            return LevelStatsMap(
                levelTotalLesson, progress = levelProgressInInt
            )
        }

        // Adds one target to the lesson counters. While no bookmark is stored, each finished
        // target overwrites the bookmark ids, so they end on the last finished target in list
        // order.
        fun populateStats(targetRes: TargetRes) {
            if (targetRes.status is ProgressStatus.Finished) {
                lessonFinishedTargets++

                if (bookMarkLessonId == (-1L)) {
                    bookMarkTargetId = targetRes.lessonId
                    bookMarkLevelId = targetRes.levelId
                }
            }

            lessonAnsweredCorrectly += targetRes.correctAnswers
            lessonAnsweredIncorrectly += targetRes.incorrectAnswers
            lessonQuestionsCount += targetRes.questionsCount
            lessonLapsTime += targetRes.lapsTimeInSeconds
            lessonTargetCount++
        }

        // Targets arrive grouped by lesson and level; stats are accumulated per group
        // and flushed whenever the lesson or level changes, and at the last target.
        syllabus.targets.forEachIndexed { index, targetRes ->
            if (previousLessonId != null && previousLessonId == targetRes.lessonId) {
                // The first target also takes this branch, because previousLessonId was seeded
                // from it, and the branch below is then skipped.
                populateStats(targetRes)
            }
            // The previous lesson is flushed before the counters are reset; swapping these steps
            // would store zeroed stats for it.
            if (previousLessonId == null || previousLessonId != targetRes.lessonId) {
                previousLessonId?.let {
                    calculateLessonStats(it)
                }

                lessonFinishedTargets = 0
                lessonAnsweredCorrectly = 0
                lessonAnsweredIncorrectly = 0
                lessonQuestionsCount = 0
                lessonLapsTime = 0
                lessonTargetCount = 0

                // The new lesson's first target is counted only after the reset, so it is not
                // lost.
                populateStats(targetRes)

                previousLessonId = targetRes.lessonId
            }


            // Must run after the lesson-change flush above, so a lesson that ends together with its
            // level is added to that level's totals before the level is closed and the totals are
            // reset, and before the last-target flush below, which belongs to the new level.
            if (previousLevelId == null || previousLevelId != targetRes.levelId) {
                previousLevelId?.let {
                    levelStatsMap[it] = calculateLevelStats()
                    levelTotalProgress = 0
                    levelTotalLesson = 0
                }
                previousLevelId = targetRes.levelId
            }

            // The last target has no successor to trigger a flush, so its lesson and level are
            // closed here. This runs after the level-change check, so the stats go to the level
            // of the last target.
            if (index == syllabus.targets.size - 1) {
                previousLessonId?.let {
                    calculateLessonStats(it)
                    previousLevelId?.let { previousLevelIdNotNull ->
                        levelStatsMap[previousLevelIdNotNull] = calculateLevelStats()
                    }
                }
            }

            // Percentage of correct answers, rounded up: 2 of 3 gives 67; zero questions gives 0.
            val progress =
                if (targetRes.questionsCount == 0) 0 else ceil((targetRes.correctAnswers * 100).toFloat() / targetRes.questionsCount).toInt()

            val targetEntity = TargetEntity(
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
                progress = progress,
                correctAnswers = targetRes.correctAnswers,
                incorrectAnswers = targetRes.incorrectAnswers
            )

            targetEntityList.add(targetEntity)

        }

        // A level that had no targets gets no map entry, so it is stored with zero lessons and
        // zero progress.
        syllabus.levels.forEach {

            val levelstats = levelStatsMap[it.id]

            val levelEntity = LevelEntity(
                id = it.id,
                slug = it.slug,
                title = it.title,
                description = it.description,
                order = it.order,
                lessonCount = levelstats?.lessonCount ?: 0,
                progress = levelstats?.progress ?: 0
            )

            levelEntityList.add(levelEntity)
        }


        // A lesson with no targets defaults to zero stats and the Opened status.
        syllabus.lessons.forEach {

            val lessonStats = lessonStatsMap[it.id]

            val lessonEntity = LessonEntity(
                id = it.id,
                title = it.title,
                icon = it.icon,
                order = it.order,
                slug = it.slug,
                estimate = it.estimate,
                levelId = it.levelId,
                score = lessonStats?.score ?: 0,
                progress = lessonStats?.progress ?: 0,
                status = lessonStats?.status?.value ?: ProgressStatus.Opened.value,
                questionsCount = lessonStats?.questionCount ?: 0,
                correctAnswers = lessonStats?.correctAnswers ?: 0,
                incorrectAnswers = lessonStats?.incorrectAnswers ?: 0,
                lapsTimeInSeconds = lessonStats?.lapsTimeInSeconds ?: 0,
            )

            lessonEntityList.add(lessonEntity)
        }

        syllabus.courses.forEach {
            val courseEntity = CourseEntity(
                id = it.id,
                icon = it.icon,
                newness = it.newness.value,
                title = it.title,
                description = it.description,
                order = it.order,
                levelCount = it.levelCount,
                slug = it.slug,
                language = it.language
            )

            courseEntityList.add(courseEntity)
        }

        // Writes a bookmark only when none was stored and the pass left both ids set.
        if (bookMarkLessonId == (-1L) && bookMarkTargetId != (-1L) && bookMarkLevelId != (-1L)) {
            setBookmarkIds(sharedPref, bookMarkLevelId, bookMarkTargetId)
        }

        // All four tables are cleared first, so rows missing from the new syllabus do not remain
        // alongside the new ones.
        targetDao?.deleteAll()
        lessonDao?.deleteAll()
        levelDao?.deleteAll()
        courseDao?.deleteAll()

        targetDao?.insertAll(*targetEntityList.toTypedArray())
        lessonDao?.insertAll(*lessonEntityList.toTypedArray())
        levelDao?.insertAll(*levelEntityList.toTypedArray())
        courseDao?.insertAll(*courseEntityList.toTypedArray())


    }

    /**
     * Clears the same four tables as saveSyllabusNew, in the same order.
     */
    override suspend fun deleteDbData() {
        targetDao?.deleteAll()
        lessonDao?.deleteAll()
        levelDao?.deleteAll()
        courseDao?.deleteAll()
    }

    override suspend fun updateTargetLessonQstCount(qstCount: Int, targetId: Long) {
        targetDao?.setTargetQstCount(targetId, qstCount)
    }

    override suspend fun getAllLevels(): List<LevelEntity>? = levelDao?.getAll()

    override suspend fun getLevelsByIds(ids: List<Long>): List<LevelEntity>? =
        levelDao?.getLevelByIds(ids)

    override suspend fun getCourses(): List<CourseEntity>? = courseDao?.getCourses()

    override suspend fun getCourseById(courseId: Long): CourseEntity? =
        courseDao?.getCoursesById(courseId)

    /**
     * Falls back to the first stored level when levelId is not found. It returns null if there is
     * no level at all or the lesson query yields null, while course may still be null.
     */
    override suspend fun getLevelLessonsNew(
        levelId: Long,
        courseId: Long,
        sharedPref: SharedPref
    ): LevelLessonsDto? {

        val level =
            levelDao?.getLevelById(levelId) ?: levelDao?.getAll()?.firstOrNull() ?: return null
        val course = courseDao?.getCoursesById(courseId)
        // Saves the id of the level actually used, which differs from levelId when the fallback
        // applies.
        sharedPref.setValue("level_id", level.id)
        val lessons = lessonDao?.getAllByLevelId(level.id) ?: return null

        return LevelLessonsDto(
            levelId = level.id,
            slug = level.slug,
            title = level.title,
            description = level.description,
            order = level.order,
            totalLessonCount = level.lessonCount,
            progress = level.progress,
            course = course,
            lessons = lessons
        )
    }

    /**
     * The lesson row is required, but targets are passed through even if the query returned null.
     */
    override suspend fun getLessonTargets(lessonId: Long): LessonTargetsDto? {

        val targets = targetDao?.getTargetsByLessonId(lessonId)
        val lesson = lessonDao?.getLessonById(lessonId) ?: return null

        return LessonTargetsDto(
            id = lesson.id,
            title = lesson.title,
            icon = lesson.icon,
            slug = lesson.slug,
            order = lesson.order,
            estimate = lesson.estimate,
            score = lesson.score,
            progress = lesson.progress,
            status = lesson.status,
            questionCount = lesson.questionsCount,
            correctAnswers = lesson.correctAnswers,
            incorrectAnswers = lesson.incorrectAnswers,
            lapsTimeInSeconds = lesson.lapsTimeInSeconds,
            levelId = lesson.levelId,
            targets = targets
        )
    }

    override suspend fun getTargetStatusNLevelTitle(targetId: Long): PlacementTestResultDto? =
        targetDao?.getTargetStatusNLevelTitle(targetId)

    override suspend fun getAllLevelsProgress(): UserAllProgressDto? =
        levelDao?.getUserAllProgress()

    override suspend fun getTargetSyllabusById(targetId: Long): TargetSyllabusDto? {
        return targetDao?.getTargetDetails(targetId)
    }

    /**
     * Records a finished target, then recomputes its lesson and level. It returns a code telling
     * the caller which target can be opened next.
     */
    override suspend fun updateTargetProgress(
        targetId: Long,
        lessonId: Long,
        levelId: Long,
        questionCount: Int,
        correctAns: Int,
        totalElapseTime: Int

    ): Int {

        // Stays -4 only when the lesson's target query returns null.
        var maxTargetReachable = -4

        // Rounded-up percentage: 7 correct of 9 gives ceil(77.78) = 78.
        val targetProgress = if (questionCount == 0) 0
        else ceil((correctAns * 100).toFloat() / questionCount).toInt()
        val answeredIncorrectly = questionCount - correctAns
        // Negative elapsed times are clamped to 0.
        val lapsCount = max(totalElapseTime, 0)

        // Marks the target Finished before the re-read below, so it is already included in the
        // lesson sums.
        targetDao?.updateTargetStats(
            targetId = targetId,
            questionsCount = questionCount,
            answeredCorrect = correctAns,
            answeredIncorrect = answeredIncorrectly,
            progress = targetProgress,
            status = ProgressStatus.Finished.value,
            lapsCount = lapsCount
        )

        val targets = targetDao?.getTargetsByLessonId(lessonId)

        var finishedTargets = 0
        var correctlyAnswered = 0
        var incorrectlyAnswered = 0
        var totalQuestion = 0
        var totalLapsTime = 0
        var targetIndex = -1
        // The fallback of 1 keeps the division below defined when the query returns null.
        val totalLessonTargets = targets?.size ?: 1

        targets?.forEachIndexed { index, targetRes ->

            if (targetRes.id == targetId) targetIndex = index
            if (targetRes.status == ProgressStatus.Finished.value) finishedTargets += 1

            totalLapsTime += targetRes.lapsTimeInSeconds
            correctlyAnswered += targetRes.correctAnswers
            incorrectlyAnswered += targetRes.incorrectAnswers
            totalQuestion += targetRes.questionsCount

        }

        // Same score rule as in saveSyllabusNew: with no questions the divisor is 100.
        val lessonScore = (correctlyAnswered * 100) / if (totalQuestion == 0) 100 else totalQuestion
        val lessonProgressValue = ceil((finishedTargets * 100).toFloat() / totalLessonTargets).toInt()

        val lessonStatus =
            if (finishedTargets == totalLessonTargets.toInt()) ProgressStatus.Finished else ProgressStatus.Opened

        lessonDao?.updateLessonStats(
            lessonId = lessonId,
            answeredQuestions = totalQuestion,
            answeredCorrect = correctlyAnswered,
            answeredIncorrect = incorrectlyAnswered,
            progress = lessonProgressValue,
            score = lessonScore,
            status = lessonStatus.value,
            lapsCount = totalLapsTime
        )

        // -1: lesson finished, -2: next target locked, 0: no next target to open,
        // otherwise the index of the next reachable target
        targets?.let {
            // targetIndex stays -1 when the target is not among the lesson's targets, which falls
            // through to 0. Example: finishing index 1 of 4 while index 2 is open with unlocked ==
            // 1 returns 2; if index 2 is already finished it returns 0.
            maxTargetReachable = when {
                lessonStatus is ProgressStatus.Finished -> -1
                targetIndex != -1 && targetIndex < it.size - 1 -> {
                    if (it[targetIndex + 1].status != ProgressStatus.Finished.value) {
                        if (it[targetIndex + 1].unlocked == 1) targetIndex + 1
                        else -2
                    } else 0
                }
                else -> 0
            }
        }

        // Level progress is the summed lesson progress divided by the lessonCount stored at save
        // time. Example: a total of 250 over 3 lessons gives 83.33, stored as 84.
        val level = levelDao?.getLevelById(levelId)
        val totalProgress = lessonDao?.getTotalProgressByLevelId(levelId)

        if (totalProgress != null && level != null) {

            val levelProgress = totalProgress.toFloat() / level.lessonCount
            val levelProgressInInt =
                if (levelProgress > 99f && levelProgress < 100f) 99 else ceil(levelProgress).toInt()

            levelDao?.updateLevelStats(levelId, levelProgressInInt)
        }

        return maxTargetReachable
    }


    /**
     * Performs the same target, lesson and level updates as updateTargetProgress without the
     * next-target lookup. It returns 1 only for the completion that finishes the lesson by
     * finishing a target that was still open.
     */
    override suspend fun updateTargetProgressNew(
        targetId: Long,
        lessonId: Long,
        levelId: Long,
        questionCount: Int,
        correctAns: Int,
        totalElapseTime: Int

    ): Int {

        // Must be read before updateTargetStats, which overwrites the status with Finished. A
        // missing status counts as Finished, so the method then returns 0.
        val targetPreviousStatus = targetDao?.getTargetStatusById(targetId) ?: ProgressStatus.Finished.value

        val targetProgress = if (questionCount == 0) 0
        else ceil((correctAns * 100).toFloat() / questionCount).toInt()
        val answeredIncorrectly = questionCount - correctAns
        val lapsCount = max(totalElapseTime, 0)

        targetDao?.updateTargetStats(
            targetId = targetId,
            questionsCount = questionCount,
            answeredCorrect = correctAns,
            answeredIncorrect = answeredIncorrectly,
            progress = targetProgress,
            status = ProgressStatus.Finished.value,
            lapsCount = lapsCount
        )

        val targets = targetDao?.getTargetsByLessonId(lessonId)

        var finishedTargets = 0
        var correctlyAnswered = 0
        var incorrectlyAnswered = 0
        var totalQuestion = 0
        var totalLapsTime = 0
        // The fallback of 1 keeps the progress division defined when the query returns null.
        val totalLessonTargets = targets?.size ?: 1

        targets?.forEach { targetRes ->

            if (targetRes.status == ProgressStatus.Finished.value) finishedTargets += 1

            totalLapsTime += targetRes.lapsTimeInSeconds
            correctlyAnswered += targetRes.correctAnswers
            incorrectlyAnswered += targetRes.incorrectAnswers
            totalQuestion += targetRes.questionsCount

        }

        val lessonScore = (correctlyAnswered * 100) / if (totalQuestion == 0) 100 else totalQuestion
        val lessonProgressValue = ceil((finishedTargets * 100).toFloat() / totalLessonTargets).toInt()

        val lessonStatus =
            if (finishedTargets == totalLessonTargets) ProgressStatus.Finished else ProgressStatus.Opened

        lessonDao?.updateLessonStats(
            lessonId = lessonId,
            answeredQuestions = totalQuestion,
            answeredCorrect = correctlyAnswered,
            answeredIncorrect = incorrectlyAnswered,
            progress = lessonProgressValue,
            score = lessonScore,
            status = lessonStatus.value,
            lapsCount = totalLapsTime
        )

        // Uses the same level formula and 99 cap as updateTargetProgress and calculateLevelStats.
        val level = levelDao?.getLevelById(levelId)
        val totalProgress = lessonDao?.getTotalProgressByLevelId(levelId)

        if (totalProgress != null && level != null) {

            val levelProgress = totalProgress.toFloat() / level.lessonCount
            val levelProgressInInt =
                if (levelProgress > 99f && levelProgress < 100f) 99 else ceil(levelProgress).toInt()

            levelDao?.updateLevelStats(levelId, levelProgressInInt)
        }

        // 1 when this target was still open before and its lesson is now finished
        return if(lessonStatus is ProgressStatus.Finished && targetPreviousStatus == ProgressStatus.Opened.value) 1 else 0
    }


}
