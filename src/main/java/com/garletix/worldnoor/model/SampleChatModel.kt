/*
 * Pairs a message text with an integer type code.
 */
package com.garletix.worldnoor.model

data class SampleChatModel(
    val msg: String,
    val type: Int) {

}
