/*
 * ConversationListData holds one conversation's data and converts itself to and from an Android
 * Parcel so it can be passed between components. writeToParcel writes the fields in declaration
 * order, and the nested Creator reads them back in exactly that order, so the two must always be
 * changed together. Nullable lists, nullable ints and the last message are each preceded by a
 * presence flag. Members and lastMessage are written and read through their own Parcelable code.
 * The companion's CREATOR is the static field Android looks up when it rebuilds the object from a
 * Parcel.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b
import java.util.ArrayList

data class ConversationListData(

    val conversation_id: Int,
    val conversation_type: String,
    var name: String,
    val is_mute: Int,
    val is_blocked_conversation: Int,
    val is_blocked: Int,
    val is_leave: Boolean,
    val group_image: String?,
    var latest_message: String?,
    val profile_image: String?,
    val phone: String?,
    val dob: String?,
    val city: String?,
    val country_name: String?,
    val username: String?,
    val is_online: Boolean,
    var latest_message_time: String?,
    val last_updated: String,
    val unreadMessageCount: Int = 0,
    var unread_messages_count: Int = 0,
    val members: ArrayList<Members>?,
    val admin_ids: ArrayList<Int>?,
    val member_id: Int?,
    var is_archive : Int? = 0,
    val is_unread: Int? = null,
    val mute_time: String? = null,
    @b("lastMessage")
    var lastMessage: Messages? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(conversation_id)
        parcel.writeString(conversation_type)
        parcel.writeString(name)
        parcel.writeInt(is_mute)
        parcel.writeInt(is_blocked_conversation)
        parcel.writeInt(is_blocked)
        // Booleans go into the Parcel as the ints 1 or 0, and the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (is_leave) 1 else 0)
        parcel.writeString(group_image)
        parcel.writeString(latest_message)
        parcel.writeString(profile_image)
        parcel.writeString(phone)
        parcel.writeString(dob)
        parcel.writeString(city)
        parcel.writeString(country_name)
        parcel.writeString(username)
        parcel.writeInt(if (is_online) 1 else 0)
        parcel.writeString(latest_message_time)
        parcel.writeString(last_updated)
        parcel.writeInt(unreadMessageCount)
        parcel.writeInt(unread_messages_count)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (members == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many records to
            // read. For example, three members write 1, then 3, then three member records.
            parcel.writeInt(members.size)
            for (member in members) {
                member.writeToParcel(parcel, flags)
            }
        }
        if (admin_ids == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(admin_ids.size)
            for (adminId in admin_ids) {
                parcel.writeInt(adminId)
            }
        }
        if (member_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(member_id)
        }
        // is_archive is a var, so it is copied to a local first to allow the null smart cast.
        val archive = is_archive
        if (archive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(archive)
        }
        if (is_unread == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_unread)
        }
        // mute_time needs no flag because writeString already encodes null.
        parcel.writeString(mute_time)
        val message = lastMessage
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the Parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ConversationListData> {
        override fun createFromParcel(parcel: Parcel): ConversationListData {
            // These arguments are positional and must match the write order. conversation_type,
            // name and last_updated use !!, so a null read for any of them throws.
            return ConversationListData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // The loop runs exactly size times, so a size of 0 gives an empty list, which
                    // is distinct from the null produced by a 0 flag.
                    val size = parcel.readInt()
                    val list = ArrayList<Members>(size)
                    var i = 0
                    while (i != size) {
                        list.add(Members.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Int>(size)
                    var i = 0
                    while (i != size) {
                        list.add(parcel.readInt())
                        i++
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) Messages.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<ConversationListData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationListData> = Creator()
    }
}
