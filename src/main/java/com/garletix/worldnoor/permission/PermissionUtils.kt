package com.garletix.worldnoor.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtils {

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Runs onGranted at once when every permission is held; otherwise asks the system through the
     * helper, whose callback then gets the answer.
     */
    @JvmStatic
    fun checkAndRequestPermissions(
        activity: Activity,
        permissions: Array<String>,
        permissionHelper: PermissionHelper,
        requestCode: Int,
        onGranted: () -> Unit
    ) {
        if (permissions.all { hasPermission(activity, it) }) onGranted()
        else permissionHelper.launch(permissions, requestCode)
    }
}
