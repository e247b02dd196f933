/*
 * Question report response type that declares no fields, so it holds no data.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.questionReport

class QuestionReportResDto
