/*
 * Declares an empty class with no properties, methods or state.
 */
package tr.com.privolix.arabee.datamodule.domain.general

class InitialParamsKt
