/*
 * Holds one peer's identity, call state and media transport handles; most fields are mutable so
 * they can be updated in place.
 */
package com.garletix.worldnoor.model

/**
 * Transports are typed Any?, so callers must cast them; both trailing flags default to false.
 */
data class SFUPeerData (
        val userId: String,
        val name: String,
        val profileImage: String,
        var state: String,
        var isVideo: Boolean,
        val isScreenSharing: Boolean,
        var audioTransport: Any?,
        var videoTransport: Any?,
        var screenTransport: Any?,
        var audioMainTransport: Any?,
        var videoMainTransport: Any?,
        var screenMainTransport: Any?,
        var isRemovingSink:Boolean=false,
        var isUserBlocked:Boolean=false
        )
