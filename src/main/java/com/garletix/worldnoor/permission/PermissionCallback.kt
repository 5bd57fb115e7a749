package com.garletix.worldnoor.permission

/**
 * Answers of PermissionHelper: the user agreed in its explanation dialog, and the system's answer
 * to the runtime request, both with the request code the screen asked with.
 */
interface PermissionCallback {
    fun onAllowPermissionClicked(requestCode: Int)
    fun onPermissionResult(requestCode: Int, isAllRuntimePermissionsGranted: Boolean)
}
