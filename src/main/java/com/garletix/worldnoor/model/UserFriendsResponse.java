/*
 * Holds the friends-list reply: an action string, a Meta object and the UserFriendData entries,
 * all required non-null. The fields are final, but getData returns the live ArrayList, so changes
 * made through it alter this response.
 */
package com.garletix.worldnoor.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class UserFriendsResponse {
    private final String action;
    private final ArrayList<UserFriendData> data;
    private final Meta meta;

    public UserFriendsResponse(String action, Meta meta, ArrayList<UserFriendData> data) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(meta, "meta");
        Intrinsics.checkNotNullParameter(data, "data");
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
