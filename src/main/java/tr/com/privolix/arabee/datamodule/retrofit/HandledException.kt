/*
 * Carries a server-reported error message into ApiUtils' exception mapping.
 */
package tr.com.privolix.arabee.datamodule.retrofit

internal class HandledException(message: String) : Exception(message)
