package com.garletix.worldnoor.database.converters;

import androidx.room.TypeConverter;

import com.microsoft.clarity.eg.i;
import com.microsoft.clarity.kg.a;
import com.garletix.worldnoor.model.PostFileData;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PostFilesConverter {

    public static final PostFilesConverter INSTANCE;
    private static final i gson;
    private static final Type type;

    private PostFilesConverter() {
    }

    public final i getGson() {
        return gson;
    }

    public final Type getType() {
        return type;
    }

    @TypeConverter
    public static final String nestedDataToString(ArrayList<PostFileData> someObjects) {
        return gson.h(someObjects, type);
    }
    @TypeConverter
    public static final ArrayList<PostFileData> stringToNestedData(String data) {
        return (ArrayList<PostFileData>) gson.c(data, type);
    }

    static {
        INSTANCE = new PostFilesConverter();
        gson = new i();
        type = new a<ArrayList<PostFileData>>() {
        }.getType();
    }
}
