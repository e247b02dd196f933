/*
 * Holds five Boolean flags, four hints and one dialog, as one value.
 */
package tr.com.privolix.arabee.model.datastore

/**
 * Generated equality treats two instances as equal only when all five flags match.
 */
data class StoredHints(val hintLessonsScreen:Boolean,
                       val hintSectionScreen:Boolean,
                       val hintReviewMistakes:Boolean,
                       val hintDownloadLesson:Boolean,
                       val dialogReviewMistakes:Boolean)
