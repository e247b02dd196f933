/*
 * Defines three assignment states, adding OVERDUE, with no serialized names or codes.
 */
package tr.com.privolix.arabee.enums

enum class AssignmentTypesNew {
    TODO,
    DONE,
    OVERDUE
}
