package app.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object MapJson {
    fun toJson2(map: Map<String, String>): String = Gson().toJson(map)

    inline fun <reified T> fromJson(value: String): T {
        val type = object : TypeToken<T>() {}.type
        // Gson builds plain objects, so the target type is passed as a TypeToken to keep e.g. the
        // String to String shape of a map.
        return Gson().fromJson(value, type)
    }
}
