/*
 * Groups Notification items by language, with one non-null list for each of the ten language codes
 * that LocaleStrings also uses.
 */
package tr.com.privolix.arabee.datamodule.domain.general

data class Notifications(
    val arList: List<Notification>,
    val enList: List<Notification>,
    val trList: List<Notification>,
    val esList: List<Notification>,
    val msList: List<Notification>,
    val frList: List<Notification>,
    val urList: List<Notification>,
    val uzList: List<Notification>,
    val swList: List<Notification>,
    val idList: List<Notification>
)
