package com.garletix.worldnoor.api

import java.net.URI

/**
 * Points the server hosts written in the code at one server. The system property worldnoor.server
 * (e.g. http://127.0.0.1:8099) is read each time a url is built; when it is set, each literal host is replaced
 * by it plus the path under which that server is served there. When it is unset, urls stay as written.
 */
object ServerHosts {
    private val server: String? get() = System.getProperty("worldnoor.server")?.trimEnd('/')

    /** Path under the one server of each host written in the code; other hosts map to the root. */
    private val paths = mapOf(
        "social.example:3000" to "/chat",
        "media.service.example" to "/media",
        "streaming.service.example:3000" to "/streaming",
        "portal.example" to "/translation",
        "weather.example" to "/weather"
    )

    @JvmStatic
    fun url(literal: String): String {
        val base = server ?: return literal
        val uri = URI(literal)
        if (uri.host == null || !uri.host.endsWith(".example")) return literal
        val host = if (uri.port == -1) uri.host else uri.host + ":" + uri.port
        return base + (paths[host] ?: "") + (uri.rawPath.ifEmpty { "/" }) + (uri.rawQuery?.let { "?$it" } ?: "")
    }
}
