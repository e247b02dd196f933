/*
 * Suspending extension that hands the whole MotivationDb list to motivationDbRepo.saveAll in one
 * call and returns nothing.
 */
package tr.com.privolix.arabee.repository.database

import java.util.ArrayList

import tr.com.privolix.arabee.domain.motivation.MotivationDb

suspend fun DatabaseRepoImpl.saveMotivations(motivationsToInsert: ArrayList<MotivationDb>) {
    motivationDbRepo.saveAll(motivationsToInsert)
}
