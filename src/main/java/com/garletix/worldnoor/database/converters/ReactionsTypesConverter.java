/*
 * Stores a list of reaction data entries as one JSON text column and rebuilds the typed list on
 * read. Both directions use the same static Gson and ArrayList type, set once at class load, so
 * text written here parses back with the same element class.
 */
package com.garletix.worldnoor.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garletix.worldnoor.model.ReactionsDataList;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ReactionsTypesConverter {

    public static final ReactionsTypesConverter INSTANCE;
    private static final Gson gson;
    private static final Type type;

    private ReactionsTypesConverter() {
    }

    public final Gson getGson() {
        return gson;
    }

    public final Type getType() {
        return type;
    }

    @TypeConverter
    public static final String nestedDataToString(ArrayList<ReactionsDataList> someObjects) {
        String typeString = gson.toJson(someObjects, type);
        return typeString;
    }

    @TypeConverter
    public static final ArrayList<ReactionsDataList> stringToNestedData(String data) {
        // Null text gives null, not an empty list, so callers must handle a missing column.
        ArrayList<ReactionsDataList> posts =
                (ArrayList<ReactionsDataList>) gson.fromJson(data, type);
        return posts;
    }

    static {
        INSTANCE = new ReactionsTypesConverter();
        gson = new Gson();
        type = new TypeToken<ArrayList<ReactionsDataList>>() {
        }.getType();
    }
}
