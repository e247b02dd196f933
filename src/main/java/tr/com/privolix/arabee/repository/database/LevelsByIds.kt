/*
 * Only the map's keys go to syllabusDbRepo as level ids and its Int values are not passed on, so
 * {3=1, 7=2} queries ids 3 and 7.
 */
package tr.com.privolix.arabee.repository.database

import java.util.HashMap
import tr.com.privolix.arabee.database.entity.LevelEntity

suspend fun DatabaseRepoImpl.loadLevelsByIds(levels: HashMap<Long, Int>): List<LevelEntity> {
    return syllabusDbRepo.getLevelsByIds(levels.keys.toList())
}
