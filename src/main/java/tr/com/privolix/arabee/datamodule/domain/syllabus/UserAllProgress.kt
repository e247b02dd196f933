/*
 * Wraps a single Int general progress value in a data class.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class UserAllProgress(val generalProgress : Int)
