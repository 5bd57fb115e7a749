package com.garletix.worldnoor.database.converters;

import androidx.room.TypeConverter;

import com.microsoft.clarity.eg.i;
import com.microsoft.clarity.kg.a;
import com.garletix.worldnoor.model.CommentFileData;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CommentFileDataConverter {

    public static final CommentFileDataConverter INSTANCE;
    private static final i gson;
    private static final Type type;

    private CommentFileDataConverter() {
    }


    public final i getGson() {
        return gson;
    }


    public final Type getType() {
        return type;
    }

    @TypeConverter
    public static final String nestedDataToString(ArrayList<CommentFileData> someObjects) {
        String typeString = gson.h(someObjects, type);
        return typeString;

    }

    @TypeConverter
    public static final ArrayList<CommentFileData> stringToNestedData(String data) {
        ArrayList<CommentFileData> posts = (ArrayList<CommentFileData>) gson.c(data, type);
        return posts;
    }

    static {
        INSTANCE = new CommentFileDataConverter();
        gson = new i();
        type = new a<ArrayList<CommentFileData>>() {
        }.getType();
    }
}
