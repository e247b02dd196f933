/*
 * Pairs one target id with its QuestionRes and ReviewRes lists; no field has a default.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewRes

data class TargetQuestions (val targetId: Long,val questions: List<QuestionRes>, val reviews: List<ReviewRes>)
