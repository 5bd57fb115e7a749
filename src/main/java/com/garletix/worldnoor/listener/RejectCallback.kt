/*
 * Single callback that hands a rejection's JSON payload to its listener.
 */
package com.garletix.worldnoor.listener

import org.json.JSONObject

interface RejectCallback {
        fun onReject(json:JSONObject)
}
