package com.garletix.worldnoor.database.converters;

import androidx.room.TypeConverter;

import com.microsoft.clarity.eg.i;
import com.microsoft.clarity.kg.a;
import com.garletix.worldnoor.model.SharedPost;

import java.lang.reflect.Type;

public final class SharedPostConverter {

    public static final SharedPostConverter INSTANCE;
    private static final i gson;
    private static final Type type;

    private SharedPostConverter() {
    }

    public final i getGson() {
        return gson;
    }

    public final Type getType() {
        return type;
    }


    @TypeConverter
    public static final String nestedDataToString(SharedPost someObjects) {
        String typeString = gson.h(someObjects, type);
        return typeString;
    }

    @TypeConverter
    public static final SharedPost stringToNestedData(String data) {
        SharedPost posts = (SharedPost) gson.c(data, type);
        return posts;
    }

    static {
        INSTANCE = new SharedPostConverter();
        gson = new i();
        type = new a<SharedPost>() {
        }.getType();
    }
}
