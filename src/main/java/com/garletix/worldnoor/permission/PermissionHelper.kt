package com.garletix.worldnoor.permission

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.garletix.worldnoor.R

/**
 * Asks for runtime permissions for an activity or a fragment. requestPermissions answers at once
 * when all are held, else explains in a dialog whose Allow button calls back
 * onAllowPermissionClicked; the system's answer to the request that PermissionUtils then starts
 * arrives in onPermissionResult. Build it in onCreate, since it registers for the result.
 */
class PermissionHelper(
    activity: ComponentActivity?,
    fragment: Fragment?,
    private val callback: PermissionCallback,
    private val context: Context
) {
    private var requestCode = 0
    private val contract = ActivityResultContracts.RequestMultiplePermissions()
    private val launcher = fragment?.registerForActivityResult(contract) { onResult(it) }
        ?: activity!!.registerForActivityResult(contract) { onResult(it) }

    private fun onResult(result: Map<String, Boolean>) {
        callback.onPermissionResult(requestCode, result.values.all { it })
    }

    fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        if (permissions.all { PermissionUtils.hasPermission(context, it) }) {
            callback.onPermissionResult(requestCode, true)
            return
        }
        AlertDialog.Builder(context)
            .setMessage(R.string.permission_message)
            .setPositiveButton(R.string.allow) { _, _ -> callback.onAllowPermissionClicked(requestCode) }
            .setNegativeButton(R.string.not_now) { _, _ -> callback.onPermissionResult(requestCode, false) }
            .show()
    }

    /** Starts the system's runtime request; its answer goes to onPermissionResult with requestCode. */
    fun launch(permissions: Array<String>, requestCode: Int) {
        this.requestCode = requestCode
        launcher.launch(permissions)
    }
}
