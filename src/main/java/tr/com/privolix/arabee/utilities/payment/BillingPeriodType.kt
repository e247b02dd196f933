/*
 * Units a billing period can be expressed in, from minutes up to years.
 */
package tr.com.privolix.arabee.utilities.payment

enum class BillingPeriodType {
    MINUTES, HOUR, DAY, WEEK, MONTH, YEAR
}
