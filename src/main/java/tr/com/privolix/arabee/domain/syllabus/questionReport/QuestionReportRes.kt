/*
 * Declares an empty class with no fields, so its instances carry no data.
 */
package tr.com.privolix.arabee.domain.syllabus.questionReport

class QuestionReportRes
