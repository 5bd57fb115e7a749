/*
 * Turns server timestamp strings into English relative-time text via the TimeAgo library, or into
 * a local clock time. Each method builds its own SimpleDateFormat on every call and expects a
 * different input shape: ISO with an offset, space-separated UTC, or ISO ending in a literal Z.
 * minimizeString shortens the unit words in such a result.
 */
package com.garletix.worldnoor.helper

import com.github.marlonlom.utilities.timeago.TimeAgo
import com.github.marlonlom.utilities.timeago.TimeAgoMessages
import com.garletix.worldnoor.utils.D
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeAgoHelper {
    fun getTimeAgo(time: String) : String {
        // Swapping Z for +0000 lets the Z pattern letter, which expects a numeric offset, read a
        // trailing Z; for example "…:00.000Z" becomes "…:00.000+0000".
        val date: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .parse(time.replace("Z", "+0000"))
        val messages = TimeAgoMessages.Builder().withLocale(Locale.forLanguageTag("en")).build()
        return TimeAgo.using(date.time, messages)
    }

    fun getTimeAgoForNotifications(time: String) : String {
        val utcFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Parsing with the zone set to UTC fixes the instant; a string that does not fit the
        // pattern throws ParseException.
        val date: Date = (utcFormat.parse(time)!!);
        // re-format the UTC timestamp in the device time zone
        utcFormat.setTimeZone(TimeZone.getDefault());
        val gmtTime = utcFormat.format(date);
        // This new formatter uses the default zone, the same zone gmtTime was written in.
        val localDate = (SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(gmtTime.replace("Z", "+0000"))
        val messages = TimeAgoMessages.Builder().withLocale(Locale.forLanguageTag("en")).build()
        return TimeAgo.using(localDate.time, messages)
    }

    fun getTimeAgoSpaceFormat(time: String) : String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formatter.timeZone = TimeZone.getTimeZone("UTC")

        // An empty timestamp returns fixed text, with a leading space, and never reaches the
        // parser.
        if (time==""){
            return " A few seconds ago"
        }
        else {

            // The wall time is read as UTC because the formatter's zone was set to UTC above.
            val currenttime = formatter.parse(time.replace("Z", "+0000"))


            val messages = TimeAgoMessages.Builder().withLocale(Locale.forLanguageTag("en")).build()
            return TimeAgo.using(currenttime.time, messages)
        }
    }


    fun dateFormatter(data : String): String {
        D.d("TimeAgoHelper","UTC data: $data")
        // Here Z is a quoted literal, so the input must end in Z. It is parsed as UTC, then the
        // same formatter writes it back in the device zone.
        val formatedUTCDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        formatedUTCDate.timeZone = TimeZone.getTimeZone("UTC")
        val gmt: Date = formatedUTCDate.parse(data)!!
        formatedUTCDate.timeZone = TimeZone.getDefault()
        val localeDate: String = formatedUTCDate.format(gmt)
        D.d("TimeAgoHelper", "localDateStr: $localeDate")
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        val outputFormat: DateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        // Both inputFormat and outputFormat use the default zone, so the local clock time carries
        // through; for example 15:30:00.000Z on a UTC+5 device gives "08:30 PM".
        val date: Date = inputFormat.parse(localeDate)
        val outputDateStr: String = outputFormat.format(date)

        D.d("TimeAgoHelper", "outputDateStr: $outputDateStr")
        return outputDateStr
    }

    /**
     * The replacements run in order: "minute" already turns "minutes" into "mins", and "seconds"
     * is replaced before "second"; for example "5 minutes ago" gives "5 mins ago".
     */
    fun minimizeString(time: String):String {
        return time.replace("minute", "min")
            .replace("minutes", "mins")
            .replace("seconds", "secs")
            .replace("second", "sec")
    }
}
