/*
 * Keeps eight separate Dialect lists, one per locale prefix; generated equality compares every
 * list element by element, in order.
 */
package tr.com.privolix.arabee.domain.general

data class DialectLocales(
    val arList: List<Dialect>,
    val enList: List<Dialect>,
    val trList: List<Dialect>,
    val esList: List<Dialect>,
    val msList: List<Dialect>,
    val frList: List<Dialect>,
    val urList: List<Dialect>,
    val uzList: List<Dialect>
)
