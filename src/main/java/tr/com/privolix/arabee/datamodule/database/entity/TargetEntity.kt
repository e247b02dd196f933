/*
 * Holds one target's fields in mutable form, linking it to a lesson and level and carrying its
 * timing, counts and status codes.
 */
package tr.com.privolix.arabee.datamodule.database.entity

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetType
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus

/**
 * Only id, lessonId and levelId must be passed; isBot, status and unlocked store Int codes,
 * defaulting to Normal, Opened and Locked.
 */
data class TargetEntity(
    var id: Long,
    var title: String? = null,
    var type: String? = null,
    var slug: String? = null,
    var order: Int = 0,
    var icon: String? = null,
    var oneSignalData1: String? = null,
    var oneSignalData2: String? = null,
    var lessonId: Long,
    var levelId: Long,
    var lapsTimeInSeconds: Int = 0,
    var questionsCount: Int = 0,
    var isBot: Int = TargetType.Normal.value,
    var status: Int = ProgressStatus.Opened.value,
    var unlocked: Int = UnlockedStatus.Locked.value,
    var score: Int = 0,
    var correctAnswers: Int = 0,
    var incorrectAnswers: Int = 0
)
