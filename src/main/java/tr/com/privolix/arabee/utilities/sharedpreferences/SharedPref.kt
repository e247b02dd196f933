/*
 * Typed key-value store contract: each setValue overload has a getValue partner, plus whole-object
 * storage as JSON, removal of one key, a full wipe and a presence check.
 */
package tr.com.privolix.arabee.utilities.sharedpreferences

interface SharedPref {
    fun clearRegistry()
    fun removeValue(key: String)

    fun setValue(key: String, value: String)
    fun setValue(key: String, value: Int)
    fun setValue(key: String, value: Float)
    fun setValue(key: String, value: Long)
    fun setValue(key: String, value: Boolean)
    fun setValue(key: String, value: List<Int>)

    // Nesneyi Gson ile JSON olarak saklar
    fun setJsonValue(key: String, jsonObject: Any)


    /**
     * Every reader takes a default of the same type; it is returned when nothing is stored under
     * the key, and its type picks the overload.
     */
    fun getValue(key: String, defaultValue: String): String
    fun getValue(key: String, defaultValue: Int): Int
    fun getValue(key: String, defaultValue: Float): Float
    fun getValue(key: String, defaultValue: Long): Long
    fun getValue(key: String, defaultValue: Boolean): Boolean
    fun getValue(key: String, defaultValue: List<Int>): List<Int>

    // JSON olarak saklanan nesneyi Gson ile geri okur
    fun <T> getJsonValue(key: String, objectClass: Class<T>): T?

    fun keyExists(key: String): Boolean
}
