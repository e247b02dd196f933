/*
 * Generic response wrapper that pairs an optional body with an optional error, both null by
 * default.
 */
package tr.com.privolix.arabee.domain

import tr.com.privolix.arabee.remote.ApiUtils

data class BaseModel <T>(
    var body: T? = null,
    var error: ApiUtils.ErrorModel? = null,
)
