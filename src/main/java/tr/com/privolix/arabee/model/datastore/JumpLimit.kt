/*
 * Pairs two Int wrong-answer limits: one per unit, one per level.
 */
package tr.com.privolix.arabee.model.datastore

data class JumpLimit(val unitWrongAnswerLimit:Int, val levelWrongAnswerLimit:Int)
