/*
 * Converts List<String> fields to and from JSON text so that Room can store them in a single
 * column. Gson does the serialization.
 */
package tr.com.privolix.arabee.datamodule.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object RoomTypeConverters {
    var gson = Gson()

    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<String> {
        if (data == null) {
            return emptyList()
        }
        // The anonymous TypeToken subclass keeps the generic List<String> type, which erasure
        // would otherwise drop, so Gson returns a typed list.
        val listType = object : TypeToken<List<String>>() {}.type

        // Gson returns null for the literal text "null", and the elvis turns that into an empty
        // list.
        return gson.fromJson(data, listType) ?: emptyList()
    }

    @TypeConverter
    fun someObjectListToString(someObjects: List<String>?): String {
        // A null list is written as the text "null", which reads back as an empty list, so null
        // does not survive a round trip.
        return gson.toJson(someObjects)
    }
}
