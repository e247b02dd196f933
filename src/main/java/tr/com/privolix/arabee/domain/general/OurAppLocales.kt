/*
 * Holds eight separate lists of OurApp entries, one per locale field, as an immutable data class.
 */
package tr.com.privolix.arabee.domain.general

data class OurAppLocales(
    val arList: List<OurApp>,
    val enList: List<OurApp>,
    val trList: List<OurApp>,
    val esList: List<OurApp>,
    val msList: List<OurApp>,
    val frList: List<OurApp>,
    val urList: List<OurApp>,
    val uzList: List<OurApp>
)
