package com.garletix.worldnoor.database.converters;

import androidx.room.TypeConverter;

import com.microsoft.clarity.eg.i;
import com.microsoft.clarity.kg.a;
import com.garletix.worldnoor.model.LanguageData;

import java.lang.reflect.Type;

public final class LanguageDataConverter {

    public static final LanguageDataConverter INSTANCE;
    private static final i gson;
    private static final Type type;

    private LanguageDataConverter() {
    }

    public final i getGson() {
        return gson;
    }

    public final Type getType() {
        return type;
    }

    @TypeConverter
    public static final String nestedDataToString(LanguageData someObjects) {
        String typeString = gson.h(someObjects, type);
        return typeString;
    }

    @TypeConverter
    public static final LanguageData stringToNestedData(String data) {
        LanguageData posts = (LanguageData) gson.c(data, type);
        return posts;
    }


    static {
        INSTANCE = new LanguageDataConverter();
        gson = new i();
        type = new a<LanguageData>() {
        }.getType();
    }
}
