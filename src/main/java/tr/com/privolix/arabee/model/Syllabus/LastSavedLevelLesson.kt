/*
 * Holds a mutable map from one Long to another Long, starting empty.
 */
package tr.com.privolix.arabee.model.Syllabus

import java.util.HashMap

data class LastSavedLevelLesson(
    var savedLessons: HashMap<Long, Long> = HashMap()
)
