/*
 * Hands the syllabus response and the shared preferences unchanged to
 * syllabusDbRepo.saveSyllabusNew, adding no logic of its own.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref

suspend fun DatabaseRepoImpl.saveSyllabusNew(syllabusRes: SyllabusRes, sharedPref: SharedPref) {
    syllabusDbRepo.saveSyllabusNew(syllabusRes,sharedPref)
}
