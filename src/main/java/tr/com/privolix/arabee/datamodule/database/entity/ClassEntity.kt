/*
 * Holds a class record: a required id plus optional name, course and language.
 */
package tr.com.privolix.arabee.datamodule.database.entity

data class ClassEntity (
    var id : Long,
    var name: String? = null,
    var course: String? = null,
    var language: String? = null
)
