package app.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object MapJson {
    fun toJson2(map: Map<String, String>): String = Gson().toJson(map)

    fun fromJson2(value: String): Map<String, String> {
        val type = object : TypeToken<Map<String, String>>() {}.type
        // Gson builds plain objects, so the map type is passed as a TypeToken to keep the String
        // to String shape.
        return Gson().fromJson(value, type)
    }
}
