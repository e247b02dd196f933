/*
 * Pairs an optional body of type T with an optional ApiUtils error, and both start as null.
 */
package tr.com.privolix.arabee.remote

data class BaseApiModel<T>(
    var body: T? = null,
    var error: ApiUtils.ErrorModel? = null
) {

}
