/*
 * Bee animation phases: a one-shot intro, then an endless loop.
 */
package tr.com.privolix.arabee.ui.question.view

enum class MotivationAnim {
    INITIAL,
    LOOP
}
