package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

/**
 * Callback that does nothing.
 */
object NoOpLambda : Function0<Unit> {
    /**
     * A single shared instance, so no new object is made per use.
     */
    override fun invoke() {}
}
