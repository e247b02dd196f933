/*
 * Pairs a question template with its IDs, order, box and level details, plus revision flags.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTemp
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempType

/**
 * revisionCount and isRevision are mutable and take part in equals and hashCode, so changing them
 * alters the hash of an instance already stored in a set or map.
 */
data class QuestionRes(
    val data: QuestionTemp,
    val questionId : Long,
    val templateType: QuestionTempType,
    val order: Int,
    val boxId : Int,
    val reviewId : Long,
    val levelId: Long,
    val levelName: String,

    var revisionCount: Int = 0,
    var isRevision: Boolean = false,
    val isSkipAll: Boolean = false

)
