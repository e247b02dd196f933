/*
 * Describes a class by its numeric id, with name, course and language as plain strings.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.assignment

data class ClassRes(
    val id: Long,
    val name:String,
    val course:String,
    val language:String,
)
