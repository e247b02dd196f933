/*
 * Describes one text within a level: its order, title, image, linked target id and slug, and
 * unlock status.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus

data class Text(
    val id: Long,
    val levelId: Long,
    val order: Long,
    val title: String,
    val image: String,
    val targetId: Long,
    val targetSlug: String,
    val unlocked: UnlockedStatus
)
