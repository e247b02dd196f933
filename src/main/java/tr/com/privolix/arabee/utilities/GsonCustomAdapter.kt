/*
 * A base for one class that both serializes and deserializes a type with Gson.
 */
package tr.com.privolix.arabee.utilities

import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializer

abstract class GsonCustomAdapter<T : Any> : JsonSerializer<T>, JsonDeserializer<T>
