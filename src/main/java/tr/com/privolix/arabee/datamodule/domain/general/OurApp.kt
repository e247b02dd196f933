/*
 * Describes one app entry by icon, title, description and Android link, all kept as strings.
 */
package tr.com.privolix.arabee.datamodule.domain.general

data class OurApp(
    val icon: String,
    val title: String,
    val description: String,
    val androidLink: String
)
