/*
 * Holds maximum and minimum question times as two plain Int values.
 */
package tr.com.privolix.arabee.model.datastore

data class StoredQuestionProps(val questionMaxTime:Int, val questionMinTime:Int)
