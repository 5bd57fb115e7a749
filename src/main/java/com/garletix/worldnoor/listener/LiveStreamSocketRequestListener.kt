package com.garletix.worldnoor.listener

/**
 * Single callback that receives an id string on success.
 */
interface LiveStreamSocketRequestListener {
    fun onSuccess(id:String)
}
