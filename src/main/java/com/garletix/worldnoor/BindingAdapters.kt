package com.garletix.worldnoor

/**
 *
 * Class for Binding Adapters
 */

object BindingAdapters {
}
