/*
 * Holds one flag: whether the socket is connected.
 */
package com.garletix.worldnoor.model

data class SocketConnectionsState(val isConnected: Boolean)
