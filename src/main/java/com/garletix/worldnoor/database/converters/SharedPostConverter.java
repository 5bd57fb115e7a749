/*
 * Saves a single shared post as JSON text for Room and parses it back into a SharedPost, using a
 * static Gson and a TypeToken type created once when the class loads.
 */
package com.garletix.worldnoor.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garletix.worldnoor.model.SharedPost;

import java.lang.reflect.Type;

public final class SharedPostConverter {

    public static final SharedPostConverter INSTANCE;
    private static final Gson gson;
    private static final Type type;

    private SharedPostConverter() {
    }

    public final Gson getGson() {
        return gson;
    }

    public final Type getType() {
        return type;
    }


    @TypeConverter
    public static final String nestedDataToString(SharedPost someObjects) {
        // A null post is written as the text null, and that text reads back as null in
        // stringToNestedData.
        String typeString = gson.toJson(someObjects, type);
        return typeString;
    }

    @TypeConverter
    public static final SharedPost stringToNestedData(String data) {
        SharedPost posts = (SharedPost) gson.fromJson(data, type);
        return posts;
    }

    static {
        INSTANCE = new SharedPostConverter();
        gson = new Gson();
        type = new TypeToken<SharedPost>() {
        }.getType();
    }
}
