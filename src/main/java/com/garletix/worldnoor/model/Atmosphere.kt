/*
 * Groups humidity, visibility and rising as Int and pressure as Double; no unit or scale is fixed
 * here.
 */
package com.garletix.worldnoor.model

data class Atmosphere(val humidity:Int,
                 val visibility:Int,
                 val pressure:Double,
                 val rising:Int) {




}
