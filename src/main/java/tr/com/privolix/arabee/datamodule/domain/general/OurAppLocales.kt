/*
 * Holds OurApp lists by language, so each of the ten language codes carries its own entries with
 * their own texts.
 */
package tr.com.privolix.arabee.datamodule.domain.general

data class OurAppLocales(
    val arList: List<OurApp>,
    val enList: List<OurApp>,
    val trList: List<OurApp>,
    val esList: List<OurApp>,
    val msList: List<OurApp>,
    val frList: List<OurApp>,
    val urList: List<OurApp>,
    val uzList: List<OurApp>,
    val swList: List<OurApp>,
    val idList: List<OurApp>
)
