/*
 * Bundles the package list with one description covering all of them.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

data class PaymentPackage(val packages: List<PackageBody>,
                          val packagesDescription: PackageDescription)
