/*
 * Horizontal start and end x positions of one chart bar.
 */
package tr.com.privolix.arabee.model.UpdateProfile

data class ChartBarCoordinates(
    val barStartX: Float,
    val barEndX: Float
)
