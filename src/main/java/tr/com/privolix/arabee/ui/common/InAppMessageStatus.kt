/*
 * Declares one read-only string property, inAppScreenTrigger, for implementers to supply.
 */
package tr.com.privolix.arabee.ui.common

interface InAppMessageStatus {
    val inAppScreenTrigger: String
}
