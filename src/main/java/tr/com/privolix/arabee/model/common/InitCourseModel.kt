/*
 * Wraps a list of InitCourse entries in a single model object.
 */
package tr.com.privolix.arabee.model.common

import tr.com.privolix.arabee.datamodule.domain.general.InitCourse

data class InitCourseModel (
    val courses: List<InitCourse>
)
