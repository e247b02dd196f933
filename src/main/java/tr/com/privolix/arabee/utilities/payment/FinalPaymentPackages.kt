/*
 * Groups the paired packages with a single PackageDescription shared by all of them.
 */
package tr.com.privolix.arabee.utilities.payment

import tr.com.privolix.arabee.datamodule.domain.payment.PackageDescription

data class FinalPaymentPackages(
    val finalPackages: List<FinalPackage>,
    val packagesDescription: PackageDescription
)
