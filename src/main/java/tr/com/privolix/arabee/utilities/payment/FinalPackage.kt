/*
 * Pairs a domain PackageBody with a Play Billing ProductDetails so both travel as one value.
 */
package tr.com.privolix.arabee.utilities.payment

import com.android.billingclient.api.ProductDetails

import tr.com.privolix.arabee.datamodule.domain.payment.PackageBody

data class FinalPackage(
    val packageBody: PackageBody,
    val productDetails: ProductDetails
)
