/*
 * Acknowledgement callback for produce requests that only logs the received JSON at error level.
 */
package com.garletix.worldnoor.sfu

import android.util.Log
import org.json.JSONObject

internal object OnProduceAckLogger : (JSONObject) -> Unit {
    override fun invoke(ack: JSONObject) {
        Log.e("RoomClient", "OnProduce ackproduce :$ack")
    }
}
