@file:JvmName("KotlinExtensions")

package com.microsoft.clarity.zt

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends, then resumes the caller with the exception from a dispatched task instead of throwing directly.
suspend fun suspendAndThrow(exception: Exception): Nothing {
    // The block runs later through p0.a_4.x0 with this coroutine's context, so the exception
    // reaches the caller only after that resumption.
    suspendCoroutineUninterceptedOrReturn<Nothing> { cont ->
        Dispatchers.Default.dispatch(cont.context) {
            cont.intercepted().resumeWithException(exception)
        }
        // Returning this marker keeps the caller suspended until the block above resumes it.
        COROUTINE_SUSPENDED
    }
}
