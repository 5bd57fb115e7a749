/*
 * Turns a list of post file records into JSON text for Room and back, with the Gson instance and
 * the ArrayList element type built once in the static block and shared by both directions.
 */
package com.garletix.worldnoor.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garletix.worldnoor.model.PostFileData;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PostFilesConverter {

    public static final PostFilesConverter INSTANCE;
    private static final Gson gson;
    private static final Type type;

    private PostFilesConverter() {
    }

    public final Gson getGson() {
        return gson;
    }

    public final Type getType() {
        return type;
    }

    @TypeConverter
    public static final String nestedDataToString(ArrayList<PostFileData> someObjects) {
        return gson.toJson(someObjects, type);
    }
    @TypeConverter
    public static final ArrayList<PostFileData> stringToNestedData(String data) {
        return (ArrayList<PostFileData>) gson.fromJson(data, type);
    }

    static {
        INSTANCE = new PostFilesConverter();
        gson = new Gson();
        // Capturing the full generic type makes Gson create PostFileData elements; a raw ArrayList
        // type would leave each element as a map.
        type = new TypeToken<ArrayList<PostFileData>>() {
        }.getType();
    }
}
