/*
 * Holds one file record's url, type, thumbnail, speech-to-text text, upload state, size, language,
 * duration, waveform samples and nested upload info, and makes it Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order with the same markers,
 * because a Parcel carries no field names. Adding or reordering a field means changing both
 * methods. Nested uploadInfo entries use UploadsInfo's own writeToParcel and CREATOR. The Keep
 * annotations stop code shrinking from renaming or removing the class and its Parcelable hooks.
 */
package com.garletix.worldnoor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MessageFiles(
    val id: Int,
    var url: String?,
    var post_type: String,
    var thumbnail_url: String?,
    val name: String?,
    val has_speech_to_text: Int,
    val speech_to_text: String? = null,
    val speech_to_text_translated: String? = null,
    var isUploading : Boolean = false,
    val size : Long? = null,
    val language_id : Int? = null,
    val language_name: String? = null,
    var time_duration: String? = null,
    var audio_waveform : IntArray? = null,
    var uploadInfo : ArrayList<UploadsInfo>? = null
) : Parcelable {
    @Keep
    companion object {

        @Keep
        @JvmField
        val CREATOR: Parcelable.Creator<MessageFiles> = Creator()
    }

    @Keep
    class Creator : Parcelable.Creator<MessageFiles> {
        @Keep
        override fun createFromParcel(parcel: Parcel): MessageFiles {
            // Fields are read in the order writeToParcel writes them. For size and language_id the
            // int marker is read first, so a marker of 0 gives null and no value is read. Any
            // nonzero int makes isUploading true.
            return MessageFiles(
                id = parcel.readInt(),
                url = parcel.readString(),
                post_type = parcel.readString()!!,
                thumbnail_url = parcel.readString(),
                name = parcel.readString(),
                has_speech_to_text = parcel.readInt(),
                speech_to_text = parcel.readString(),
                speech_to_text_translated = parcel.readString(),
                isUploading = parcel.readInt()!=0,
                size = if(parcel.readInt()==0)null else parcel.readLong(),
                language_id = if(parcel.readInt()==0)null else parcel.readInt(),
                language_name = parcel.readString(),
                time_duration = parcel.readString(),
                audio_waveform = parcel.createIntArray(),
                uploadInfo = if(parcel.readInt() == 0) null else sequence {
                    // toCollection pulls this sequence at once, so the count and items are read
                    // before the constructor runs. For example, marker 1 then count 2 yields two
                    // UploadsInfo objects.
                    val i = parcel.readInt()
                    repeat(i){yield(UploadsInfo.CREATOR.createFromParcel(parcel))}
                }.toCollection(ArrayList())
            )
        }

        @Keep
        override fun newArray(size: Int): Array<MessageFiles?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by a 0/1 presence marker
    @Keep
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(url)
        dest.writeString(post_type)
        dest.writeString(thumbnail_url)
        dest.writeString(name)
        dest.writeInt(has_speech_to_text)
        dest.writeString(speech_to_text)
        dest.writeString(speech_to_text_translated)
        dest.writeInt(if(isUploading) 1 else 0)
        if(size==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeLong(size)
        }
        if(language_id == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(language_id)
        }
        dest.writeString(language_name)
        dest.writeString(time_duration)
        // writeIntArray handles a null array itself and createIntArray returns null for it, so no
        // presence marker is needed here.
        dest.writeIntArray(audio_waveform)
        if (uploadInfo == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            // The count goes before the items so the reader knows how many UploadsInfo entries to
            // parse.
            dest.writeInt(uploadInfo!!.size)
            uploadInfo!!.forEach { item ->
                item.writeToParcel(dest,flags)
            }
        }


    }

    /**
     * Zero means the written content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
