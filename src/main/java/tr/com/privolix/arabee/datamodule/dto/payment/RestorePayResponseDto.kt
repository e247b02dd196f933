/*
 * Fieldless type, so Gson parsing a body into it keeps none of the JSON fields.
 */
package tr.com.privolix.arabee.datamodule.dto.payment

class RestorePayResponseDto
