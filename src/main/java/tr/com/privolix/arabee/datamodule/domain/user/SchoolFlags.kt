/*
 * Holds five independent Boolean locks for name, language, course, password and email changes.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class SchoolFlags(
    val lockChangeName: Boolean,
    val lockChangeLanguage: Boolean,
    val lockChangeCourse: Boolean,
    val lockChangePassword: Boolean,
    val lockChangeEmail: Boolean
)
