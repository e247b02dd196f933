/*
 * Holds one assignment target as a flat record tied to its assignment, lesson and level ids. It
 * also keeps the target's progress, score and answer counts as plain integers.
 */
package tr.com.privolix.arabee.datamodule.database.entity

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetType
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus

/**
 * The status, unlocked and isBot fields store the Int value of their enum rather than the enum
 * itself. A new instance starts as Opened, Locked and Normal.
 */
data class AssignmentTargetEntity (
    var id: Long,
    var assignmentId: Long,
    var title: String? = null,
    var type : String? = null,
    var slug: String? = null,
    var order: Int = 0,
    var icon: String? = null,
    var oneSignalData1: String? = null,
    var oneSignalData2: String? = null,
    var lapsTimeInSeconds: Int = 0,
    var lessonId : Long,
    var levelId : Long,
    var questionsCount : Int = 0,
    var status : Int = ProgressStatus.Opened.value,
    var unlocked : Int = UnlockedStatus.Locked.value,
    var score : Int = 0,
    var correctAnswers : Int = 0,
    var incorrectAnswers : Int = 0,
    var isBot : Int = TargetType.Normal.value
)
