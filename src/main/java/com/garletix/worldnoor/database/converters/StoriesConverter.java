package com.garletix.worldnoor.database.converters;

import androidx.room.TypeConverter;

import com.microsoft.clarity.eg.i;
import com.microsoft.clarity.kg.a;
import com.garletix.worldnoor.model.story.Stories;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class StoriesConverter {

    public static final StoriesConverter INSTANCE;
    private static final i gson;
    private static final Type type;

    private StoriesConverter() {
    }

    public final i getGson() {
        return gson;
    }

    public final Type getType() {
        return type;
    }

    @TypeConverter
    public static final String nestedDataToString(ArrayList<Stories> someObjects) {
        String typeString = gson.h(someObjects, type);
        return typeString;
    }

    @TypeConverter
    public static final ArrayList<Stories> stringToNestedData(String data) {
        ArrayList<Stories> posts = (ArrayList<Stories>) gson.c(data, type);
        return posts;
    }


    static {
        INSTANCE = new StoriesConverter();
        gson = new i();
        type = new a<ArrayList<Stories>>() {
        }.getType();
    }
}
