/*
 * Holds one chat message, as its fields describe, and carries it across Android Parcels by hand.
 * writeToParcel flattens every property in declaration order, turning booleans into 1 or 0 ints
 * and each nullable list into a flag, a size and its elements. Creator.createFromParcel rebuilds
 * the object by reading that same sequence back, so the two methods must change together. CREATOR
 * is the static entry Android uses to unmarshal the type.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b

/**
 * Only seenBy carries a Gson name annotation (imported as b); Gson matches the other properties to
 * JSON keys by their Kotlin field names.
 */
data class RepliedTo(
    var id: Long,
    val body: String,
    val user_id: Int,
    val conversation_id: Int,
    var date_formatted: String,
    val created_at: String,
    val updated_at: String?,
    val audio_file: String?,
    val speech_to_text: String?,
    val post_type_id: Int,
    val author_id: Int,
    val audio_msg_url: String?,
    val profile_image: String?,
    val full_name: String,
    val post_type: String,
    var message_files: ArrayList<MessageFiles>?,
    val auto_translate: Boolean,
    var original_body:String?,
    val original_speech_to_text:String?,
    var is_showing_translated:Boolean = false,
    var identifierString:String = "1705881600011",
    var messageSelected:Boolean = false,
    var new_message_id: Long,
    var message_id: Long,
    var received:Boolean = true,
    var isAudioPlaying:Boolean = false,
    @b("seenBy")
    var seenBy: ArrayList<Int>? = null


) : Parcelable {

    /**
     * Each write here pairs position for position with a read in Creator; adding, removing or
     * reordering a property shifts every later read and corrupts the result.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(body)
        parcel.writeInt(user_id)
        parcel.writeInt(conversation_id)
        parcel.writeString(date_formatted)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(audio_file)
        parcel.writeString(speech_to_text)
        parcel.writeInt(post_type_id)
        parcel.writeInt(author_id)
        parcel.writeString(audio_msg_url)
        parcel.writeString(profile_image)
        parcel.writeString(full_name)
        parcel.writeString(post_type)
        // A null list writes only 0; a non-null one writes 1, its size, then each item. So an
        // empty list (1, 0) comes back empty rather than null, and two files write 1, 2, then each
        // file's own data.
        message_files?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for ( i in list ) {
                // MessageFiles writes its own items and reads them back through
                // MessageFiles.CREATOR, so that class's write and read must agree as well.
                i.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        // Booleans go out as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (auto_translate) 1 else 0)
        parcel.writeString(original_body)
        parcel.writeString(original_speech_to_text)
        parcel.writeInt(if (is_showing_translated) 1 else 0)
        parcel.writeString(identifierString)
        parcel.writeInt(if ((messageSelected)) 1 else 0)
        parcel.writeLong(new_message_id)
        parcel.writeLong(message_id)
        parcel.writeInt(if (received) 1 else 0)
        parcel.writeInt(if (isAudioPlaying) 1 else 0)
        // seenBy uses the same flag, size and items layout as message_files, with each user id
        // stored as a plain int.
        seenBy?.let { list->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for ( i in list ) {
                parcel.writeInt(i)
            }
        } ?: run{
            parcel.writeInt(0)
        }

    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors needing special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RepliedTo> {
        // Reads fields in the same order as writeToParcel; lists are preceded by a presence flag
        override fun createFromParcel(parcel: Parcel): RepliedTo {
            // The !! reads line up with properties typed non-null, so a null string at one of
            // those positions throws instead of building the object.
            return RepliedTo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    // The size sets the list's initial capacity, and exactly that many
                    // MessageFiles are then read.
                    val size = parcel.readInt()
                    val list = ArrayList<MessageFiles>(size)
                    for (i in 0 until size) {
                        list.add(MessageFiles.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Int>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readInt())
                    }
                    list
                }
            )
        }

        /**
         * Returns an array of nulls for the Parcelable machinery to fill.
         */
        override fun newArray(size: Int): Array<RepliedTo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepliedTo> = Creator()
    }


}
