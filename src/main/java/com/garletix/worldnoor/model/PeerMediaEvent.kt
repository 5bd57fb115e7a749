/*
 * Immutable bundle of an SFUPeerData list, an Int index and an action string.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class PeerMediaEvent(
    val peerMediaList: ArrayList<SFUPeerData>,
    val index: Int,
    val action: String
)
