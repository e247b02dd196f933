package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template

/**
 * Template data class types matching with [tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempType]
 * */

sealed interface QuestionTempDto
