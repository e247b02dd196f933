/*
 * Bundles a Boolean flag with level and lesson ids into one value.
 */
package tr.com.privolix.arabee.model.datastore

data class GoToTarget(val targetFlag:Boolean, val targetLevelId:Long, val targetLessonId:Long)
