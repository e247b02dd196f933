/*
 * One question of a text: its nested TextData, plus its id, source, order, template id and unlock
 * status.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus

data class TextQuestion(
    val textData: TextData,
    val questionId: Long,
    val source: String,
    val order: Long,
    val templateId: Long,
    val unlocked: UnlockedStatus
)
