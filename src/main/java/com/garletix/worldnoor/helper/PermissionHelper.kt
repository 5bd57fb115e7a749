/*
 * Checks, without requesting them, whether record-audio and fine-location runtime permissions are
 * currently granted.
 */
package com.garletix.worldnoor.helper

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHelper {

    fun hasVoicePermission(activity: Activity): Boolean {
        // False both when the user denied the permission and when it was never asked; requesting
        // it is left to the caller.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    fun hasLocationPermission(activity: Activity): Boolean {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
