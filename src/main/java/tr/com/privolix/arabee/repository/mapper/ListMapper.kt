package tr.com.privolix.arabee.repository.mapper

//Soyut liste işlemleri yapılıabilecek listemapper
inline fun <I, O> mapList(input: List<I>, mapListItem: (I) -> O): List<O> = input.map { mapListItem(it) }

/**
 * A null input yields an empty list, never null.
 */
inline fun <I, O> mapNullInputList(input: List<I>?, mapListItem: (I) -> O): List<O> =
    input?.map { mapListItem(it) } ?: emptyList()

// An empty input yields null instead of an empty list
inline fun <I, O> mapNullOutputList(input: List<I>, mapListItem: (I) -> O): List<O>? =
    if (input.isEmpty()) null else input.map { mapListItem(it) }
