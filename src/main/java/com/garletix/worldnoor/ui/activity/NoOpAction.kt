/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.garletix.worldnoor.ui.activity

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
