/*
 * Converts a list of comment file records to JSON text for Room and back. One static Gson and one
 * ArrayList type captured with TypeToken serve both directions. The static block fills these
 * fields once at class load, so both converters are ready before first use.
 */
package com.garletix.worldnoor.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garletix.worldnoor.model.CommentFileData;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CommentFileDataConverter {

    public static final CommentFileDataConverter INSTANCE;
    private static final Gson gson;
    private static final Type type;

    private CommentFileDataConverter() {
    }


    public final Gson getGson() {
        return gson;
    }


    public final Type getType() {
        return type;
    }

    @TypeConverter
    public static final String nestedDataToString(ArrayList<CommentFileData> someObjects) {
        String typeString = gson.toJson(someObjects, type);
        return typeString;

    }

    @TypeConverter
    public static final ArrayList<CommentFileData> stringToNestedData(String data) {
        ArrayList<CommentFileData> posts = (ArrayList<CommentFileData>) gson.fromJson(data, type);
        return posts;
    }

    static {
        INSTANCE = new CommentFileDataConverter();
        gson = new Gson();
        // The anonymous TypeToken keeps the element type, so parsing yields CommentFileData
        // objects rather than generic maps.
        type = new TypeToken<ArrayList<CommentFileData>>() {
        }.getType();
    }
}
