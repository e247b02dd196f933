/*
 * Declares an empty sealed base class with no members of its own.
 */
package tr.com.privolix.arabee.datamodule.domain.user

sealed class GeneralUserMeta
