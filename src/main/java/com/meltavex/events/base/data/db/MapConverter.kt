/*
 * Room converters store a String-to-String map as Gson JSON text and parse it back.
 */
package com.meltavex.events.base.data.db

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object MapConverter {

    @TypeConverter
    fun stringToMap(value: String): Map<String, String> {
        // The TypeToken subclass keeps the generic map type that Gson needs.
        val mapType = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(value, mapType)
    }

    @TypeConverter
    fun mapToString(map: Map<String, String>): String = Gson().toJson(map)
}
