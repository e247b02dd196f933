/*
 * Gson-parsed set of five lock flags named after the name, language, course, password and email
 * settings; an absent key leaves its flag null, distinct from false.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

data class SchoolFlagsDto(
    @SerializedName("lockChangeName")
    val lockChangeName: Boolean? = null,
    @SerializedName("lockChangeLanguage")
    val lockChangeLanguage: Boolean? = null,
    @SerializedName("lockChangeCourse")
    val lockChangeCourse: Boolean? = null,
    @SerializedName("lockChangePassword")
    val lockChangePassword: Boolean? = null,
    @SerializedName("lockChangeEmail")
    val lockChangeEmail: Boolean? = null
)
