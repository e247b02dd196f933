/*
 * Fetches the target syllabus DTO for targetId from syllabusDbRepo, returning it unchanged.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.dto.syllabus.common.TargetSyllabusDto

suspend fun DatabaseRepoImpl.loadTargetSyllabus(targetId: Long): TargetSyllabusDto =
    syllabusDbRepo.getTargetSyllabusById(targetId)
