package tr.com.privolix.arabee.datamodule.dto.general

/**
 * Gives a JSON array of key/value objects a name as a list.
 */
typealias OneSignalParamListDto = List<OneSignalParamDto>
