/*
 * Describes one friend entry and can be handed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must stay in lockstep: the id, then six strings, then
 * the optional conversation id as a flag plus value, then the selection flag. Only firstname and
 * lastname are checked for null; the other strings and the conversation id may be null. isSelected
 * is the only field that can change after construction.
 */
package com.garletix.worldnoor.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UserFriendData implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds an instance
     * from a parcel.
     */
    public static final Parcelable.Creator<UserFriendData> CREATOR = new Creator();
    private final String email;
    private final String firstname;
    private final int id;
    private boolean isSelected;
    private final String lastname;
    /**
     * Boxed so that it can be null, unlike the primitive id.
     */
    private final Integer latest_coversation_id;
    private final String phone;
    private final String profile_image;
    private final String username;

    /**
     * firstname and lastname must be non-null; if a parcel yields null for either,
     * createFromParcel throws here.
     */
    public UserFriendData(int id, String firstname, String lastname, String profile_image, String email, String username, String phone, Integer latest_coversation_id, boolean isSelected) {
        Intrinsics.checkNotNullParameter(firstname, "firstname");
        Intrinsics.checkNotNullParameter(lastname, "lastname");
        this.id = id;
        this.firstname = firstname;
        this.lastname = lastname;
        this.profile_image = profile_image;
        this.email = email;
        this.username = username;
        this.phone = phone;
        this.latest_coversation_id = latest_coversation_id;
        // isSelected takes the constructor argument, including the value read back from a parcel.
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstname() {
        return this.firstname;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLastname() {
        return this.lastname;
    }

    public final Integer getLatest_coversation_id() {
        return this.latest_coversation_id;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getProfile_image() {
        return this.profile_image;
    }

    public final String getUsername() {
        return this.username;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // "out" is only the name used in the error if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.firstname);
        parcel.writeString(this.lastname);
        parcel.writeString(this.profile_image);
        parcel.writeString(this.email);
        parcel.writeString(this.username);
        parcel.writeString(this.phone);
        Integer num = this.latest_coversation_id;
        // Presence flag followed by the value when set
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        // Written last, so the reader's final readInt consumes it and the parcel stays aligned.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<UserFriendData> {
        @Override
        public final UserFriendData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order exactly.
            // Example: a null conversation id writes 0 and then the flag, so readInt()==0 gives
            // null and the next readInt is isSelected. With id 42 it writes 1, 42, flag, and the
            // ternary consumes both of the first two ints.
            return new UserFriendData(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0);
        }

        @Override
        public final UserFriendData[] newArray(int i) {
            // Returns an array of i empty slots for the framework to fill.
            return new UserFriendData[i];
        }
    }
}
