/*
 * Response type for a question report, declaring no fields for Gson to fill.
 */
package tr.com.privolix.arabee.dto.syllabus.questionReport

class QuestionReportResDto
