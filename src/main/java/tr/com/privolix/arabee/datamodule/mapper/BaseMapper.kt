/*
 * Shared helpers that turn a BaseResDto into a BaseRes and map lists with three different null
 * policies.
 */
package tr.com.privolix.arabee.datamodule.mapper

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.dto.common.BaseResDto

/**
 * Only a Body passes through newBody. An Error is copied field by field without calling newBody.
 */
internal fun <T: Any?, W: Any?> BaseResDto<W>.toBaseDomain(newBody: (W) -> T): BaseRes<T> =
    when (this) {
        is BaseResDto.Body ->
            BaseRes.Body(
                body = newBody(body)
            )
        is BaseResDto.Error ->
            BaseRes.Error(
                apiName = apiName,
                errorKey= errorKey,
                code = code,
                exception = exception,
                timeInMillis = timeInMillis
            )
    }

/**
 * Maps every item and keeps the size and order.
 */
internal inline fun<I: Any?, O: Any?> mapList(
    input: List<I>,
    mapListItem: I.() -> O
) = input.map { mapListItem(it) }

/**
 * A null input yields an empty list.
 */
internal inline fun<I: Any?, O: Any?> mapNullInputList(
    input: List<I>?,
    mapListItem: I.() -> O
) = input?.map { mapListItem(it) } ?: emptyList()

/**
 * An empty input yields null, so emptyList() gives null and listOf(a) gives
 * listOf(a.mapListItem()).
 */
internal inline fun<I: Any?, O: Any?> mapNullOutputList(
    input: List<I>,
    mapListItem: I.() -> O
) = if (input.isEmpty()) null else input.map { mapListItem(it) }
