/*
 * Holds call-related state for the whole process: current chat id, ongoing-call flag, callee name,
 * timer value, a Handler and Runnable pair, and background and socket flags. Also bundles small UI
 * helpers for colors, fonts, expand and collapse animations, the soft keyboard and window touch
 * blocking. The fields are plain vars behind getters and setters with no synchronization, so any
 * code that reads one sees whatever value the last caller stored. The ringtone is owned by
 * startTune and stopCallTune, though setRingtune can replace it directly.
 */
package com.garletix.worldnoor.utils

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat

object CallsGlobal {

    /**
     * Stays -1 until setCurrentChatID stores another value.
     */
    private var currentChatID = -1
    private var ringtune: Ringtone?=null
    private var isOngoingCall = false
    private var calleeName = ""
    /**
     * Stored exactly as given; nothing in this object advances or resets it.
     */
    private var callTimer  = 0L
    private var handler :Handler?=null
    /**
     * Held here only; this object never posts or removes it on the handler, so callers manage that
     * pairing themselves.
     */
    private var callTimeRunnable:Runnable?=null
    private var isAppInBackground=false
    private var keepSocketConnected=false

    fun getCurrentChatID() :Int {
        return currentChatID
    }

    fun setCurrentChatID(currentChatID:Int){
        this.currentChatID=currentChatID
    }


    fun getRingtune() :Ringtone?{
        return ringtune
    }

    fun setRingtune(ringtune : Ringtone?){
        this.ringtune = ringtune
    }


    fun isOngoingCall() :Boolean{
        return isOngoingCall
    }

    fun setOngoingCall(isOngoingCall : Boolean){
        this.isOngoingCall = isOngoingCall
    }


    fun getCalleeName() :String{
        return calleeName
    }

    fun setCalleeName(calleeName : String){
        this.calleeName = calleeName
    }

    fun getCallTimer() :Long{
        return callTimer
    }

    fun setCallTimer(callTimer : Long){
        this.callTimer = callTimer
    }

    fun getHandler() :Handler?{
        return handler
    }

    fun setHandler(handler: Handler?){
        this.handler = handler
    }

    fun getCallTimeRunnable() :Runnable?{
        return callTimeRunnable
    }

    fun setCallTimeRunnable(callTimeRunnable: Runnable?){
        this.callTimeRunnable = callTimeRunnable
    }

    fun isAppInBackground() :Boolean{
        return isAppInBackground
    }

    fun setAppInBackground(isAppInBackground: Boolean){
        this.isAppInBackground = isAppInBackground
    }

    fun getKeepSocketConnected() :Boolean{
        return keepSocketConnected
    }

    fun setKeepSocketConnected(keepSocketConnected: Boolean){
        this.keepSocketConnected = keepSocketConnected
    }

    /**
     * Despite the name, this only resolves a color resource id to its color int and changes no
     * view.
     */
    fun setColor(context: Context, color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    fun startTune(context: Context){
        D.e("startTune","Tune is started")
        // Each call stops a tune still playing, then stores a new default ringtone.
        ringtune?.stop()
        ringtune = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
        ringtune?.play()
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            // The looping setter exists only from API 28, so older devices skip it.
            ringtune?.isLooping=true
        }
    }

    fun stopCallTune() {
        // A tune that has already finished (it plays once below API 28) is cleared too, so the next call rings.
        if (ringtune!=null){
            D.e("startTune","Stopping Call Tune")
            ringtune?.stop()
            ringtune=null
        }
    }

    /**
     * Maps 0, 1 and 2 to bundled asset fonts, creating a new Typeface from the asset on every call
     * instead of reusing one.
     */
    fun changeText(context: Context, font: Int): Typeface {
        var typeface = Typeface.DEFAULT  //fallback for unknown font ids
        when (font) {
            0 -> typeface =
                Typeface.createFromAsset(context.assets, "fonts/amiri_regular.ttf")

            1 -> typeface =
                Typeface.createFromAsset(context.assets, "fonts/roboto_regular.ttf")

            2 -> typeface =
                Typeface.createFromAsset(context.assets, "fonts/roboto_medium.ttf")
        }
        return typeface
    }

    /**
     * The parent must be a View that is already laid out, because its width sets the exact
     * measuring width; the height is left unspecified so the view reports its natural height.
     */
    public fun expand(v: View, speed: Int) {
        //Measure the target height of the view.
        val initialHeight: Int
        v.measure(
           View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        initialHeight = v.getMeasuredHeight()
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val animation: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // On the final frame the height switches to WRAP_CONTENT, so the view still
                // resizes if its content changes after the animation.
                v.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (initialHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // Duration of speed ms per dp of height
        animation.duration = (initialHeight / v.context.resources.displayMetrics.density * speed).toLong()
        v.startAnimation(animation)
    }


    /**
     * Uses the height from the last measure pass; a view that was never measured gives 0 and
     * therefore a zero-length animation.
     */
    public fun collapse(v: View) {
        //Get the current height of the view
        val initialHeight = v.measuredHeight

        val animation: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    // The height is left at its last partial value once the view turns GONE;
                    // expand resets it to 1 before growing again.
                    v.layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // Duration of 6 ms per dp of height
        animation.duration = (initialHeight / v.context.resources.displayMetrics.density * 6).toLong()
        v.startAnimation(animation)
    }

    //show key board
    fun showKeyBoard(context: Context, editText: EditText) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // showSoftInput needs the view to hold focus, so focus is requested first.
        setFocusCursor(editText)
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }

    private fun setFocusCursor(editText: EditText) {
        editText.isFocusable = true
        // In touch mode, requestFocus fails unless the view is also focusable in touch mode.
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
    }

    /**
     * While this flag is set the window receives no touch events at all; enableView must be called
     * to restore them.
     */
    fun disableView(context: Activity) {
        context.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
    fun enableView(context: Activity) {
        context.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

}
