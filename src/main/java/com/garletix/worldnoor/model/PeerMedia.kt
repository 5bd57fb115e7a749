/*
 * Mutable media state for one GroupMembers entry, with an optional VideoTrack; it starts
 * front-facing and not expanded.
 */
package com.garletix.worldnoor.model

import org.webrtc.VideoTrack

data class PeerMedia(
    var user: GroupMembers,
    var state: String,
    var isVideo: Boolean?,
    var track: VideoTrack?,
    var isFrontFacing: Boolean = true,
    var isExpanded: Boolean = false,
)
