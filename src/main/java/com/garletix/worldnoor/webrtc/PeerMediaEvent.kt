package com.garletix.worldnoor.webrtc

import com.garletix.worldnoor.model.PeerMedia

/**
 * The one-to-one call's peer list for its call screen: index is the changed tile, -1 for the whole list.
 */
data class PeerMediaEvent(val peerMediaList: ArrayList<PeerMedia>, val index: Int)
