/*
 * A shared String callback that ignores its argument and does nothing.
 */
package com.garletix.worldnoor.ui.activity

object IgnoreStringAction : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
