/*
 * Implements the typed store on an injected Android SharedPreferences. Every write goes through
 * the private edit helper, which opens an editor, runs the changes and saves them with apply, so
 * the new value is in memory at once and reaches disk later. Integer lists are stored as one
 * comma-joined string and parsed back on read. Objects become JSON through a new Gson and are
 * stored with the String writer. All methods except keyExists are synchronized on this object, so
 * those calls from several threads run one at a time.
 */
package tr.com.privolix.arabee.utilities.sharedpreferences

import android.content.SharedPreferences

import com.google.gson.Gson

import javax.inject.Inject

class SharedPrefImpl @Inject constructor(private val preferences: SharedPreferences) : SharedPref {

    /**
     * The no-argument edit() inside resolves to the platform member that returns an Editor, not to
     * this extension, because the signatures differ.
     */
    private fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        val editor = edit(); operation(editor); editor.apply()
    }

//    set
    @Synchronized
    override fun setValue(key: String, value: String) {
        preferences.edit {
            putString(key, value)
        }
    }

    @Synchronized
    override fun setValue(key: String, value: Int) {
        preferences.edit {
            putInt(key, value)
        }
    }

    @Synchronized
    override fun setValue(key: String, value: Float) {
        preferences.edit {
            putFloat(key, value)
        }
    }

    @Synchronized
    override fun setValue(key: String, value: Long) {
        preferences.edit {
            putLong(key, value)
        }
    }

    @Synchronized
    override fun setValue(key: String, value: Boolean) {
        preferences.edit {
            putBoolean(key, value)
        }
    }

    @Synchronized
    override fun setValue(key: String, value: List<Int>) {
        preferences.edit {
            // Example: [3, 10, 7] is stored as "3,10,7", and an empty list is stored as an empty
            // string.
            putString(key, value.joinToString(separator = ","))
        }
    }


//    get
    @Synchronized
    override fun getValue(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue

    @Synchronized
    override fun getValue(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    @Synchronized
    override fun getValue(key: String, defaultValue: Float): Float = preferences.getFloat(key, defaultValue)

    @Synchronized
    override fun getValue(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    @Synchronized
    override fun getValue(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    @Synchronized
    override fun getValue(key: String, defaultValue: List<Int>): List<Int> {
        // toInt throws on a piece that is not a number, as in "3,,7", and getString throws if the
        // key holds a non-String value; the catch turns both into the default.
        return try {
            // Conversion için try-catch
            val storedInts = preferences.getString(key, null)
                ?.takeIf { it.isNotEmpty() }
                ?.split(",")?.map { int -> int.toInt() }
            // A missing key or an empty stored string leaves storedInts null, so an empty list
            // saved earlier comes back as the default.
            if (storedInts != null) storedInts else defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

//    clear
    @Synchronized
    override fun removeValue(key: String) {
        preferences.edit {
            this.remove(key)
        }
    }

    @Synchronized
    override fun clearRegistry() {
        preferences.edit {
            // Clears every key in this preferences file, not only keys written through this class.
            this.clear()
        }
    }

    @Synchronized
    override fun setJsonValue(key: String, jsonObject: Any) {
        // The JSON text is saved through the String setValue; the nested synchronized call is
        // allowed because the lock is reentrant.
        val json = Gson().toJson(jsonObject)
        setValue(key, json)
    }

    @Synchronized
    override fun <T>getJsonValue(key: String, objectClass: Class<T>): T? {
        // With an empty default, a missing key and a stored empty string both mean no object and
        // give null.
        val json = getValue(key, "")
        return if (json.isNotEmpty()) {
            try {
                // Malformed JSON, or JSON that does not fit objectClass, throws here and yields
                // null.
                Gson().fromJson(json, objectClass)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Returns true for a key written with any type, including list strings and JSON.
     */
    override fun keyExists(key: String): Boolean =
        preferences.contains(key)
}
