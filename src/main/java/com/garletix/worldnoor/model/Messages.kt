/*
 * Holds one chat message and carries it between Android components as a Parcel. writeToParcel
 * writes the primary constructor's fields in declaration order, and CREATOR.createFromParcel reads
 * them back positionally into that same constructor, so both must change together. Nullable ints,
 * lists and the reply are preceded by a 0/1 presence flag, and lists also carry a count.
 * isAudioPlaying is declared in the class body, so it is never parcelled and is left out of the
 * data class equals, hashCode and copy.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b

/**
 * A single message in a conversation
 * [id] Message id
 * [identifierString] String identifier of the message
 * [body] Message in the conversation
 * [new_message_id] New Message Identifier
 * [message_id] Message Id
 *
 */
data class Messages(
    val created_at: String,
    var id: Long,
    var identifierString: String,
    var inTransition: Boolean = false,
    var body: String?,
    var translatedString: String = "",
    var user_id: Int,
    var conversation_id: Int,
    var language_id: Int,
    var speech_language_id: Int? = null,
    var date_formatted: String?,
    var updated_at: String,
    var audio_file: String?,
    var speech_to_text: String?,
    var post_type_id: Int,
    var author_id: Int,
    var audio_msg_url: String?,
    var profile_image: String?,
    var full_name: String,
    var firstname: String? = null,
    var lastname: String? = null,
    var post_type: String,
    var message_files: ArrayList<MessageFiles>?,
    var auto_translate: Boolean,
    var original_body: String?,
    var original_speech_to_text: String?,
    var is_showing_translated: Boolean = false,
    var messageSelected: Boolean = false,
    var new_message_id: Long,
    var message_id: Long,
    var received: Boolean = true,
    var replied_to: RepliedTo? = null,
    var mode: String?,
    var pm_pinned_by: Int? = null,
    var message_reaction:List<ReactedBy> = emptyList(),
    @b("seenBy")
    var seenBy: ArrayList<Int>? = null,
) : Parcelable {
    /** True while this message's voice note plays in the chat list; not sent to the server. */
    var isAudioPlaying: Boolean = false

    /** The chat screen's positional form, used for the local copy of a message before the server echo. */
    constructor(
        id: Long, body: String?, user_id: Int, conversation_id: Int, language_id: Int, date_formatted: String?,
        created_at: String, updated_at: String, audio_file: String?, speech_to_text: String?, post_type_id: Int,
        author_id: Int, audio_msg_url: String?, profile_image: String?, full_name: String, post_type: String,
        message_files: ArrayList<MessageFiles>?, auto_translate: Boolean, original_body: String?,
        original_speech_to_text: String?, is_showing_translated: Boolean, identifierString: String,
        messageSelected: Boolean, new_message_id: Long, message_id: Long, received: Boolean, isAudioPlaying: Boolean,
        replied_to: RepliedTo?, seenBy: ArrayList<Int>?
    ) : this(
        created_at = created_at, id = id, identifierString = identifierString, body = body, user_id = user_id,
        conversation_id = conversation_id, language_id = language_id, date_formatted = date_formatted,
        updated_at = updated_at, audio_file = audio_file, speech_to_text = speech_to_text, post_type_id = post_type_id,
        author_id = author_id, audio_msg_url = audio_msg_url, profile_image = profile_image, full_name = full_name,
        post_type = post_type, message_files = message_files, auto_translate = auto_translate,
        original_body = original_body, original_speech_to_text = original_speech_to_text,
        is_showing_translated = is_showing_translated, messageSelected = messageSelected,
        new_message_id = new_message_id, message_id = message_id, received = received, replied_to = replied_to,
        mode = null, seenBy = seenBy
    ) {
        // isAudioPlaying is not a primary constructor parameter, so it can only be set after
        // delegation; mode is passed as null and the other omitted fields take their declared
        // defaults.
        this.isAudioPlaying = isAudioPlaying
    }
    /**
     * Each write here has a matching read at the same position in createFromParcel; inserting,
     * removing or reordering one side alone shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(created_at)
        out.writeLong(id)
        out.writeString(identifierString)
        // Booleans travel as ints, 1 for true and 0 for false, and are read back with != 0.
        out.writeInt(if (inTransition) 1 else 0)
        out.writeString(body)
        out.writeString(translatedString)
        out.writeInt(user_id)
        out.writeInt(conversation_id)
        out.writeInt(language_id)
        // A null Int writes only the flag 0, while a value writes 1 and then the value, so
        // speech_language_id = 7 becomes 1, 7 and null becomes 0.
        if (speech_language_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(speech_language_id!!)
        }
        out.writeString(date_formatted)
        out.writeString(updated_at)
        out.writeString(audio_file)
        out.writeString(speech_to_text)
        out.writeInt(post_type_id)
        out.writeInt(author_id)
        out.writeString(audio_msg_url)
        out.writeString(profile_image)
        out.writeString(full_name)
        out.writeString(firstname)
        out.writeString(lastname)
        out.writeString(post_type)
        // A list writes its flag, its size and then each element through the element's own
        // writeToParcel. Two files give 1, 2, file0, file1, and an empty list gives 1, 0, which is
        // read back as an empty list rather than null.
        if (message_files == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(message_files!!.size)
            message_files?.forEach {
                it.writeToParcel(out, flags)
            }

        }
        out.writeInt(if (auto_translate) 1 else 0)
        out.writeString(original_body)
        out.writeString(original_speech_to_text)
        out.writeInt(if (is_showing_translated) 1 else 0)
        out.writeInt(if (messageSelected) 1 else 0)
        out.writeLong(new_message_id)
        out.writeLong(message_id)
        out.writeInt(if (received) 1 else 0)
        if (replied_to == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The reply is written inline with no length prefix, so RepliedTo.CREATOR must read
            // exactly what RepliedTo.writeToParcel writes.
            replied_to!!.writeToParcel(out, flags)
        }
        out.writeString(mode)

        if (pm_pinned_by == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pm_pinned_by!!)
        }

        // message_reaction is non-null, so only its count is written, with no presence flag before
        // it.
        out.writeInt(message_reaction.size)
        message_reaction.forEach {
            it.writeToParcel(out, flags)
        }

        // seenBy follows the flag-size-values pattern, with each user id written as a plain int.
        if (seenBy == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(seenBy!!.size)
            seenBy?.forEach {
                out.writeInt(it)
            }
        }

    }

    /**
     * Returns 0, declaring that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Messages> {

        /**
         * Arguments are positional in primary constructor order. The !! reads match the non-null
         * String fields, which the writer always wrote as non-null. isAudioPlaying is not in the
         * parcel, so it is false on the rebuilt object.
         */
        override fun createFromParcel(parcel: Parcel): Messages = Messages(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                ArrayList<MessageFiles>(count).apply {
                    // Each createFromParcel call consumes one MessageFiles record from the current
                    // parcel position, so elements are read in the order they were written.
                    repeat(count) { add(MessageFiles.CREATOR.createFromParcel(parcel)) }
                }
            }, //Nullable
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else RepliedTo.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt().let { count ->
                ArrayList<ReactedBy>(count).apply {
                    // The count is read directly with no preceding flag, matching the writer's
                    // handling of message_reaction.
                    repeat(count) { add(ReactedBy.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0)null else parcel.readInt().let { count ->
                ArrayList<Int>(count).apply {
                    // Reads back exactly count user ids; a count of 0 yields an empty list, while
                    // a flag of 0 yields null.
                    repeat(count){ add(parcel.readInt())}
                }
            }
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Messages?> = arrayOfNulls(size)


    }
}
