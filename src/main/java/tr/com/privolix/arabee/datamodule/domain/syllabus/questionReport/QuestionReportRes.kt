/*
 * Empty class declaring no members, so instances carry no data.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.questionReport

class QuestionReportRes {
}
