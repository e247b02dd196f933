/*
 * Loads a course by id from syllabusDbRepo under a declared non-null return type.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.database.entity.CourseEntity

internal suspend fun DatabaseRepoImpl.fetchCourseById(id: Long): CourseEntity =
    syllabusDbRepo.getCourseById(id)
