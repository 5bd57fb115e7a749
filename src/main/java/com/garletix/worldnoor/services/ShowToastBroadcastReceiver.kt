package com.garletix.worldnoor.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.garletix.worldnoor.R

/** Receives the alarm set by MyApplication.AppHelper.scheduleToastAlarm() and shows a toast. */
class ShowToastBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        Toast.makeText(context, context.getString(R.string.app_name), Toast.LENGTH_SHORT).show()
    }
}
