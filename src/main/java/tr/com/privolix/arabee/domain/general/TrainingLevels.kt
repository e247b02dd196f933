/*
 * Wraps a list of Long level ids, compared by content through data-class equality.
 */
package tr.com.privolix.arabee.domain.general

data class TrainingLevels(
    val levelsIds: List<Long>
)
