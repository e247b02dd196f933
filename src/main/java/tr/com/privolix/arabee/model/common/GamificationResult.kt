/*
 * Exposes honey points, total elapsed time and accuracy as integers.
 */
package tr.com.privolix.arabee.model.common

interface GamificationResult {
    val honeyPoint: Int
    val totalElapseTime: Int
    val accuracy: Int
}
