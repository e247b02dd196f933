/*
 * Holds a product id and whether that product is lifetime.
 */
package tr.com.privolix.arabee.utilities.payment

data class ProductSimpleInfo(
    val productId: String,
    val isLifeTime: Boolean
)
