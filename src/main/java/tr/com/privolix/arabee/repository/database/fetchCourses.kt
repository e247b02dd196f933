/*
 * Suspending extension that returns syllabusDbRepo's course entities without filtering or mapping.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.database.entity.CourseEntity

suspend fun DatabaseRepoImpl.fetchCourses(): List<CourseEntity> {
    return syllabusDbRepo.getCourses()
}
