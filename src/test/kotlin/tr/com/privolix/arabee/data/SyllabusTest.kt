package tr.com.privolix.arabee.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.syllabus.AnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.LessonPassedStatus.Closed
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.LessonPassedStatus.Current
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.LessonPassedStatus.Passed
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetType
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempChoose
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempInterDialogue
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempView
import tr.com.privolix.arabee.datamodule.domain.user.HomeSubViewTypes
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo

/** The syllabus, the user's home page and a target's questions, mapped from the stand-in and kept in Room. */
class SyllabusTest : DataFixture() {

    @Test
    fun mapsSyllabusHomeAndQuestionTemplates() = runBlocking {
        // The repos take the whole Authorization value, so the bare token from the sign-in body
        // gets the Token prefix, as in each test.
        val token = "Token " + signIn("omar@arabee.test").body!!.token
        val syllabus = syllabusRepo.getSyllabus(token, "prod").body!!
        val hello = syllabus.targets.first()
        // oneSignalData1 is expected to carry the target's lesson title, Greetings, beside the
        // target's own title.
        assertEquals(listOf("Hello", "Greetings", "Beginner"), listOf(hello.title, hello.oneSignalData1, syllabus.levels.first().title))
        assertEquals(Triple(1L, 1L, 3), Triple(hello.lessonId, hello.levelId, hello.questionsCount))
        assertEquals(UnlockedStatus.Unlocked to UnlockedStatus.Locked, hello.unlocked to syllabus.targets.first { it.title == "Drinks" }.unlocked)
        assertEquals(TargetType.ChatBotDialogue, syllabus.targets.first { it.title == "Ordering" }.isBot)
        // The third lesson is a revision lesson listing lessons 1 and 2 by id.
        val review = syllabus.lessons[2]
        assertEquals(Triple(true, listOf(1L, 2L), Current), Triple(review.isRevise, review.reviseLessonsIds, syllabus.lessons[0].passedStatus))

        // The practice row is picked from the home page by its Double item type.
        val practice = userRepo.getUserMeta(token, "4.15.0").body!!.homePage.first { it.itemType == HomeSubViewTypes.Double }
        assertEquals(listOf("training", "training_a0", "#2E7D32"), practice.nodes[0].run { listOf(slug, appLink, backgroundColor) })

        // Target 1's questions map to a view template and then a choose template; the
        // destructuring needs at least two.
        val (view, choose) = syllabusRepo.getQuestions(token, 1, "prod").body!!.questions.map { it.data }
        assertEquals("hello", (view as QuestionTempView).answers[0].headline)
        assertEquals(listOf(2), (choose as QuestionTempChoose).answers.filter { it.correct }.map { it.answerId })
        assertEquals("peace" to "سلام", choose.question.translations to choose.output.text)
        val chat = (syllabusRepo.getQuestions(token, 7, "prod").body!!.questions[0].data as QuestionTempInterDialogue).chat[0]
        assertEquals(listOf(2L, 3L) to true, chat.nextIds to chat.isBot)
    }

    @Test
    fun savesSyllabusIntoRoomForTheLessonsScreen() = runBlocking {
        val token = "Token " + signIn("yusuf@arabee.test").body!!.token
        for ((target, correct) in listOf(1L to 2, 2L to 3)) {
            // Answer ids are the target id times 100 plus 1 to 3, and only the first correct ones
            // are right: target 1 with 2 gets 101 and 102 right and 103 wrong, while target 2 gets
            // all three right.
            val answers = (1..3).map { AnswerReq(target * 100 + it, 4, 2, result = it <= correct) }
            syllabusRepo.submitGeneralAnswer(token, SubmitAnswerReq(target, answers = ArrayList(answers), environment = "prod"))
        }
        val courseId = syllabusRepo.getSyllabus(token, "prod").body!!.courses[0].id

        val lesson = databaseRepo.getLessonTargetsById(1)!!
        // The scores match the share of right answers: 2 of 3 is 67, 3 of 3 is 100.
        assertEquals(listOf(67, 100), lesson.targets.map { it.score })
        assertEquals(listOf(ProgressStatus.Finished, ProgressStatus.Finished), lesson.targets.map { it.status })
        // The lesson's 83 lies between its targets' 67 and 100, whose mean is 83.5; progress is
        // 100 with both targets finished.
        assertEquals(Triple(83, 100, ProgressStatus.Finished), Triple(lesson.score, lesson.progress, lesson.status))
        // The injector's callback is left empty; only the returned level is used.
        val level = databaseRepo.getLevelInfoWithLessons(1, courseId, object : DatabaseRepo.GetLevelLessonsInjector {
            override fun onLevelIdSelected(levelId: Long) {}
        })!!
        assertEquals(listOf(Passed, Current, Closed), level.lessons.map { it.passedStatus })
        assertEquals(Triple(2, 50, 33), Triple(level.lessonCount, level.progress, level.passedProgress))
    }

    @Test
    fun savesSyllabusWhoseLastPassedLessonListsNoTargets() = runBlocking {
        val token = "Token " + signIn("lina@arabee.test").body!!.token
        for (target in listOf(1L, 2L)) {
            val answers = (1..3).map { AnswerReq(target * 100 + it, 4, 2, result = true) }
            syllabusRepo.submitGeneralAnswer(token, SubmitAnswerReq(target, answers = ArrayList(answers), environment = "prod"))
        }
        val syllabus = syllabusRepo.getSyllabus(token, "prod").body!!
        // Targets 1 and 2, both answered fully right, make up the first lesson, so it comes back
        // Passed.
        assertEquals(Passed, syllabus.lessons[0].passedStatus)

        // The backend sends the passed lesson Greetings without its targets.
        databaseRepo.saveSyllabus(syllabus.copy(targets = syllabus.targets.filter { it.lessonId != 1L }))
        // After this save, lesson 1 still reads back with an empty target list, while lesson 2
        // keeps its two targets.
        assertEquals(emptyList<String>(), databaseRepo.getLessonTargetsById(1)!!.targets.map { it.title })
        assertEquals(listOf("Parents", "My home"), databaseRepo.getLessonTargetsById(2)!!.targets.map { it.title })
    }
}
