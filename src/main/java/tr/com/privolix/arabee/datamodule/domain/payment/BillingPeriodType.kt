/*
 * Time units for a billing period, declared from shortest to longest.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

enum class BillingPeriodType {
    Minutes,
    Hour,
    Day,
    Week,
    Month,
    Year
}
