package com.garletix.worldnoor.database.converters;

import androidx.room.TypeConverter;

import com.microsoft.clarity.eg.i;
import com.microsoft.clarity.kg.a;
import com.garletix.worldnoor.model.ReactionsDataList;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ReactionsTypesConverter {

    public static final ReactionsTypesConverter INSTANCE;
    private static final i gson;
    private static final Type type;

    private ReactionsTypesConverter() {
    }

    public final i getGson() {
        return gson;
    }

    public final Type getType() {
        return type;
    }

    @TypeConverter
    public static final String nestedDataToString(ArrayList<ReactionsDataList> someObjects) {
        String typeString = gson.h(someObjects, type);
        return typeString;
    }

    @TypeConverter
    public static final ArrayList<ReactionsDataList> stringToNestedData(String data) {
        ArrayList<ReactionsDataList> posts =
                (ArrayList<ReactionsDataList>) gson.c(data, type);
        return posts;
    }

    static {
        INSTANCE = new ReactionsTypesConverter();
        gson = new i();
        type = new a<ArrayList<ReactionsDataList>>() {
        }.getType();
    }
}
