/*
 * Stores a single LanguageData object as JSON text for Room and parses it back, sharing one static
 * Gson and a TypeToken type fixed at class load. A null column reads back as null because Gson
 * returns null for null input, and writing null stores the text null.
 */
package com.garletix.worldnoor.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garletix.worldnoor.model.LanguageData;

import java.lang.reflect.Type;

public final class LanguageDataConverter {

    public static final LanguageDataConverter INSTANCE;
    private static final Gson gson;
    private static final Type type;

    private LanguageDataConverter() {
    }

    public final Gson getGson() {
        return gson;
    }

    public final Type getType() {
        return type;
    }

    @TypeConverter
    public static final String nestedDataToString(LanguageData someObjects) {
        String typeString = gson.toJson(someObjects, type);
        return typeString;
    }

    @TypeConverter
    public static final LanguageData stringToNestedData(String data) {
        LanguageData posts = (LanguageData) gson.fromJson(data, type);
        return posts;
    }


    static {
        // INSTANCE is created before gson and type are set, which does no harm because the private
        // constructor reads neither.
        INSTANCE = new LanguageDataConverter();
        gson = new Gson();
        type = new TypeToken<LanguageData>() {
        }.getType();
    }
}
