/*
 * Codes for the competition row button states, kept in Competition.button_state.
 */
package com.garletix.worldnoor.ui.adapter

const val STATE_SUBSCRIBE_ENABLE = 0

const val STATE_SUBSCRIBE_DISABLE = 1

const val STATE_UNSUBSCRIBE = 2
