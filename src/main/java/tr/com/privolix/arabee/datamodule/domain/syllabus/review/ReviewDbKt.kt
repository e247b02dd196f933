/*
 * Empty class declaring no members, so it holds no state or behaviour.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.review

class ReviewDbKt {
}
