package com.garletix.worldnoor.model;

import com.microsoft.clarity.f8.q;

import java.util.ArrayList;

/**
 * Same fields as GenericResponse plus a list, but it does not extend it. getData returns the
 * stored list itself.
 */
public final class UserFriendsResponse {
    private final String action;
    private final ArrayList<UserFriendData> data;
    private final Meta meta;

    public UserFriendsResponse(String action, Meta meta, ArrayList<UserFriendData> data) {
        q.b(action, "action", meta, "meta", data, "data");
        this.action = action;
        this.meta = meta;
        this.data = data;
    }

    public final String getAction() {
        return this.action;
    }

    public final ArrayList<UserFriendData> getData() {
        return this.data;
    }

    public final Meta getMeta() {
        return this.meta;
    }
}
