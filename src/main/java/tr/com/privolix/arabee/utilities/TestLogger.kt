/*
 * Prints timestamped test, message, error, info, warning and pretty-printed JSON lines to standard
 * output. Each call formats the current time with a new SimpleDateFormat, so no formatter is
 * shared between calls. The hh pattern gives a 12-hour clock hour.
 */
package tr.com.privolix.arabee.utilities

import java.util.Locale

class TestLogger {
    fun t(name: String) {
        val date = java.util.Date()
        val format = java.text.SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH).format(date)
        println("$format ------ TEST ------ $name ------ TEST ------\n")
    }

    fun m(name: String, newLine: Boolean = false) {
        val date = java.util.Date()
        val format = java.text.SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH).format(date)
        // With newLine true the printed line ends in an extra blank line, as t and e always do.
        println("$format ------ $name ------${if (newLine) "\n" else ""}")
    }

    fun e(e: Exception) {
        val date = java.util.Date()
        val format = java.text.SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH).format(date)
        // The whole stack trace, causes included, sits between the markers, so one entry spans
        // many lines.
        println("$format ------ ERROR ------ ${e.stackTraceToString()} ------ ERROR ------\n")
    }

    fun i(msg: String) {
        val date = java.util.Date()
        val format = java.text.SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH).format(date)
        println("$format INFO:: $msg")
    }

    fun w(msg: String) {
        val date = java.util.Date()
        val format = java.text.SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH).format(date)
        println("$format WARN:: $msg")
    }

    fun json(msg: String, obj: Any?) {
        val date = java.util.Date()
        val format = java.text.SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH).format(date)
        // A null obj prints as null. The pretty-printing Gson is built again on every call.
        val gson = com.google.gson.GsonBuilder().setPrettyPrinting().create()
        println("$format INFO:: $msg : ${gson.toJson(obj)}")
    }

}
