/*
 * Holds Room type converters that store message-related objects and number lists as JSON text
 * columns and rebuild them on read. Each pair writes with the instance's Gson and reads with a
 * TypeToken naming the target type, so parsed elements have their model class rather than generic
 * maps. A null column reads back differently per type: message files and upload info become empty
 * ArrayLists, reactions an empty immutable list, and the rest null.
 */
package com.garletix.worldnoor.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.Collections;
import com.garletix.worldnoor.model.Members;
import com.garletix.worldnoor.model.MessageFiles;
import com.garletix.worldnoor.model.Messages;
import com.garletix.worldnoor.model.ReactedBy;
import com.garletix.worldnoor.model.RepliedTo;
import com.garletix.worldnoor.model.UploadsInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class Converter {
    private final Gson gson = new Gson();

    @TypeConverter
    public final String listToString(ArrayList<MessageFiles> someObjects) {
        // Serialises by the runtime class of the list and its elements; a null list becomes the
        // text null.
        String typeString = this.gson.toJson(someObjects);
        return typeString;
    }

    @TypeConverter
    public final ArrayList<MessageFiles> stringToList(String data) {
        if (data == null) {
            // A missing column yields an empty, mutable list, so readers can add files without a
            // null check.
            return new ArrayList();
        } else {
            Type listType = new TypeToken<List<? extends MessageFiles>>() {
            }.getType();
            // Gson builds an ArrayList for a List type, which is what lets this cast succeed.
            ArrayList<MessageFiles> posts = (ArrayList) this.gson.fromJson(data, listType);
            return posts;
        }
    }


    @TypeConverter
    public final String listOfMembersToString(ArrayList<Members> someObjects) {
        String typeString = this.gson.toJson(someObjects);
        return typeString;
    }

    @TypeConverter
    public final ArrayList<Members> stringToListOfMembers(String data) {
        if (data == null) {
            // Unlike the message-file list, a null column stays null here, so callers must check
            // for it.
            return null;
        } else {
            Type listType = new TypeToken<ArrayList<Members>>() {
            }.getType();
            ArrayList<Members> members = (ArrayList) this.gson.fromJson(data, listType);
            return members;
        }
    }


    @TypeConverter
    public final String listToReplied(RepliedTo someObjects) {
        String typeString = this.gson.toJson(someObjects);
        return typeString;
    }

    @TypeConverter
    public final RepliedTo stringToReplied(String data) {
        if (data == null) {
            return null;
        } else {
            Type listType = new TypeToken<RepliedTo>() {
            }.getType();
            RepliedTo replied = (RepliedTo) this.gson.fromJson(data, listType);
            return replied;
        }
    }

    @TypeConverter
    public final String messagesToStrings(Messages someObjects) {
        String typeString = this.gson.toJson(someObjects);
        return typeString;
    }

    @TypeConverter
    public final Messages stringToMessages(String data) {
        if (data == null) {
            return null;
        } else {
            Type listType = new TypeToken<Messages>() {
            }.getType();
            Messages messages = (Messages) this.gson.fromJson(data, listType);
            return messages;
        }
    }

    /**
     * Overloads the earlier listToString; the parameters erase to ArrayList and List, so both
     * compile, and Room picks one by the field's declared type.
     */
    @TypeConverter
    public final String listToString(List<ReactedBy> someObjects) {
        String typeString = this.gson.toJson(someObjects);
        return typeString;
    }

    @TypeConverter
    public final List<ReactedBy> stringToReactedList(String data) {
        if (data == null) {
            // Collections.emptyList is immutable, so adding to a list read from a null column
            // throws UnsupportedOperationException.
            return Collections.emptyList();
        } else {
            Type type = new TypeToken<List<? extends ReactedBy>>() {
            }.getType();
            List<ReactedBy> posts = (List) this.gson.fromJson(data, type);
            return posts;
        }
    }

    @TypeConverter
    public final String intArrayToString(int[] someObjects) {
        String typeString = this.gson.toJson(someObjects);
        return typeString;
    }

    @TypeConverter
    public final int[] stringToIntArray(String data) {
        if (data == null) {
            return null;
        } else {
            Type listType = new TypeToken<int[]>() {
            }.getType();
            // The int[] token parses a JSON array such as [1,2,3] straight into a primitive array.
            int[] posts = (int[]) this.gson.fromJson(data, listType);
            return posts;
        }
    }


    /**
     * Reads columns written by intArrayListToString below; Gson still builds an ArrayList for the
     * List token.
     */
    @TypeConverter
    public final ArrayList<Integer> stringToIntArrayList(String data) {
        if (data == null) {
            return null;
        } else {
            Type listType = new TypeToken<List<? extends Integer>>() {
            }.getType();
            ArrayList<Integer> posts = (ArrayList) this.gson.fromJson(data, listType);
            return posts;
        }
    }

    @TypeConverter
    public final String intListToString(List<Integer> someObjects) {
        String typeString = this.gson.toJson(someObjects);
        return typeString;
    }

    @TypeConverter
    public final List<Integer> stringToIntList(String data) {
        if (data == null) {
            return null;
        } else {
            Type listType = new TypeToken<List<? extends Integer>>() {
            }.getType();
            List<Integer> posts = (List) this.gson.fromJson(data, listType);
            return posts;
        }
    }


    @TypeConverter
    public final String intArrayListToString(ArrayList<Integer> someObjects) {
        String typeString = this.gson.toJson(someObjects);
        return typeString;
    }


    @TypeConverter
    public final String uploadsInfolistToString(ArrayList<UploadsInfo> someObjects) {
        String typeString = this.gson.toJson(someObjects);
        return typeString;
    }

    @TypeConverter
    public final ArrayList<UploadsInfo> stringToUploadInfoList(String data) {
        if (data == null) {
            // Same rule as stringToList: a null column gives an empty, mutable list.
            return new ArrayList();
        } else {
            Type listType = new TypeToken<List<? extends UploadsInfo>>() {
            }.getType();
            ArrayList<UploadsInfo> posts = (ArrayList) this.gson.fromJson(data, listType);
            return posts;
        }
    }

}
