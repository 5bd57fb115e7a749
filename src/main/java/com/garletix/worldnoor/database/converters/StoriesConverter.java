/*
 * Converts a list of stories to JSON text for a Room column and back. It shares one static Gson
 * and an ArrayList type captured at class load, so parsed entries are Stories objects rather than
 * generic maps.
 */
package com.garletix.worldnoor.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garletix.worldnoor.model.story.Stories;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class StoriesConverter {

    public static final StoriesConverter INSTANCE;
    private static final Gson gson;
    private static final Type type;

    private StoriesConverter() {
    }

    public final Gson getGson() {
        return gson;
    }

    public final Type getType() {
        return type;
    }

    @TypeConverter
    public static final String nestedDataToString(ArrayList<Stories> someObjects) {
        String typeString = gson.toJson(someObjects, type);
        return typeString;
    }

    @TypeConverter
    public static final ArrayList<Stories> stringToNestedData(String data) {
        // An empty JSON array [] gives an empty list, while null text gives null.
        ArrayList<Stories> posts = (ArrayList<Stories>) gson.fromJson(data, type);
        return posts;
    }


    static {
        INSTANCE = new StoriesConverter();
        gson = new Gson();
        type = new TypeToken<ArrayList<Stories>>() {
        }.getType();
    }
}
