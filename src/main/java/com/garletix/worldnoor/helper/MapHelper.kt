/*
 * Wraps Google Maps and fused-location calls: getting a location client, centring the map on the
 * last known location, building marker and route-line options, removing markers, and computing
 * great-circle distance. Distances use the haversine formula on a 6371 km sphere, so results are
 * in kilometres, and getFormattedDistance renders them with two decimals. The caller owns the
 * marker lists; each helper either only removes markers from the map or also clears the list, as
 * noted per method.
 */
package com.garletix.worldnoor.helper

import android.app.Activity
import android.graphics.Color
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.garletix.worldnoor.model.Point
import com.garletix.worldnoor.utils.D
import java.text.DecimalFormat
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapHelper {


    fun initFused(activity: Activity): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(activity)
    }

    fun initGoogleMaps(gMap: GoogleMap, fusedLocationClient: FusedLocationProviderClient): LatLng? {
        var currentLatLng: LatLng? = null

        // The my-location layer needs a granted location permission, otherwise the Maps SDK throws
        // SecurityException; the built-in locate button is hidden.
        gMap.isMyLocationEnabled = true
        gMap.uiSettings.isMyLocationButtonEnabled = false

        // lastLocation is asynchronous, and the map is recentred only if a cached location exists;
        // a null location leaves the map untouched.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    // Clears every marker, polyline and overlay on the map before zooming to level
                    // 12 on the device position.
                    gMap.clear()
                    currentLatLng = LatLng(location.latitude, location.longitude)
                    gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12f))
                }
            }

        return currentLatLng
    }


    /**
     * For example, points one degree of latitude apart give "111.19"; the decimal separator
     * follows the default locale.
     */
    fun getFormattedDistance(currentPoint: Point, selectedPoint: Point) : String {
        return  String.format("%.2f", calculateDistanceBetween(currentPoint, selectedPoint))
    }

    /**
     * Removes every marker except the given one from the map but leaves them all in the list; a
     * null marker removes all of them.
     */
    fun removeOtherMarkers(markersList: MutableList<Marker>, marker: Marker?) {
        markersList.forEach { item ->
            if (item != marker){
                item.remove()
            }
        }
    }


    fun addCityMarker(name: String, lat: Double, lng: Double): MarkerOptions {
        return MarkerOptions()
            .position(LatLng(lat, lng))
            .anchor(0.5f, 0.5f)
            .title(name)
            .snippet(name)
            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE))
    }


    fun getPolyLineOptions() = PolylineOptions().endCap(RoundCap()).width(10f).color(Color.BLUE).jointType(
        JointType.ROUND).geodesic(true)

    /**
     * Haversine: for StartP (0,0) and EndP (1,0), dLat is 0.017453 rad, a is about 7.615e-5, c is
     * 0.017453 and 6371*c is about 111.19 km. Identical points give 0.
     */
    fun calculateDistanceBetween(StartP: Point, EndP: Point): Double {
        val lat1 = StartP.lat
        val lat2 = EndP.lat
        val long1 = StartP.long
        val long2 = EndP.long
        val lat = Math.toRadians(lat2 - lat1)
        val log = Math.toRadians(long2 - long1)
        val a = sin(lat / 2) * sin(lat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(log / 2) * sin(log / 2)
        val c = 2 * asin(sqrt(a))
        val radius = (EARTH_RADIUS * c)
        // value1 and value2 only feed the log line below, not the result; value2 is the distance
        // modulo 1000, rounded to a whole number.
        val df = DecimalFormat("####")
        val value1 = df.format(radius / 1).toInt()
        val value2 = df.format(radius % 1000).toInt()
        D.i("Radius Value", "$radius   KM  $value1 Meter   $value2")
        return radius
    }

    /**
     * Removes each marker from the map and then empties the list so it can be refilled; an empty
     * list is left as it is.
     */
    fun removeMarkers(markersList: MutableList<Marker>) {
        if (markersList.isNotEmpty()) {
            markersList.forEach {
                it.remove()
            }
            markersList.clear()
        }
    }

    /**
     * Mean earth radius in kilometres, which sets the unit of every distance returned above.
     */
    private const val EARTH_RADIUS = 6371

}
