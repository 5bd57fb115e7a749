/*
 * Holds sunrise and sunset as plain strings with no parsing; the empty class body adds nothing.
 */
package com.garletix.worldnoor.model

data class Astronomy(
    val sunrise:String,
    val sunset:String) {

}
