/*
 * Groups a list of packages with one description that applies to all of them.
 */
package tr.com.privolix.arabee.domain.payment

data class PaymentPackage(
    val packages: List<PackageBody>,
    val packagesDescription: PackageDescription
)
