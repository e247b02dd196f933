/*
 * Forwards a motivation id and last-seen value to motivationDbRepo.updateMotivation.
 */
package tr.com.privolix.arabee.repository.database

suspend fun DatabaseRepoImpl.updateMotivation(motivationId:Long,lastSeen:Long)=motivationDbRepo.updateMotivation(motivationId,lastSeen)
