/*
 * Immutable x, y point with a percentage; not a data class, so compared by identity.
 */
package tr.com.privolix.arabee.model.Questions

class TracePoint(val x: Float, val y: Float, val percentagePoint: Float)
