/*
 * Gson's SerializedName, aliased b, maps the channel key onto a reassignable Channel.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class Rss (
    @b("channel")
    var channel: Channel
)
