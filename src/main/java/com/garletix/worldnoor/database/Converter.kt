/*
 * Room type converters that store message attachments, a replied-to message, integer lists and
 * member lists as JSON text columns and read them back, all through one shared Gson instance. Room
 * picks each converter by its parameter and return types. Only the MessageFiles reader maps a null
 * column to an empty list; the other readers return null.
 */
package com.garletix.worldnoor.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garletix.worldnoor.model.Members
import com.garletix.worldnoor.model.MessageFiles
import com.garletix.worldnoor.model.RepliedTo
import com.garletix.worldnoor.utils.D

class Converter {
    private val gson = Gson()

    @TypeConverter
    fun stringToList(data: String?): ArrayList<MessageFiles> {
        if (data == null) {
            return ArrayList<MessageFiles>()
        }
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds MessageFiles objects rather than maps; for a List target Gson creates an
        // ArrayList, which the cast relies on.
        val listType = object : TypeToken<List<MessageFiles?>?>() {}.type
        return gson.fromJson<ArrayList<MessageFiles>>(data, listType)
    }

    @TypeConverter
    fun listToString(someObjects: ArrayList<MessageFiles?>?): String {
        // Gson writes a null list as the text null, not as an SQL NULL.
        return gson.toJson(someObjects)
    }
    @TypeConverter
    fun stringToReplied(data: String?): RepliedTo? {
        if (data == null) {
            return null
        }
        val listType = object : TypeToken<RepliedTo?>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun listToReplied(someObjects: RepliedTo?): String {
        return gson.toJson(someObjects)
    }
    @TypeConverter
    fun stringToIntList(data: String?): ArrayList<Int>? {
        if (data == null) {
            return null
        }
        val listType = object : TypeToken<List<Int?>?>() {}.type
        // Parses the text an extra time only to log it under the dbCheck tag.
        D.d("dbCheck", gson.fromJson<Any?>(data, listType).toString())
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun intListToString(someObjects: ArrayList<Int?>?): String {
        return gson.toJson(someObjects)
    }
    @TypeConverter
    fun stringToListOfMembers(data: String?): ArrayList<Members>? {
        if (data == null) {
            return null
        }
        val listType = object : TypeToken<ArrayList<Members>>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun listOfMembersToString(someObjects: ArrayList<Members?>?): String {
        return gson.toJson(someObjects)
    }
}
