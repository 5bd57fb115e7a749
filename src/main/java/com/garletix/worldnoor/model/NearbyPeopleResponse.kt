/*
 * Wraps a nearby-people reply: its action, a Meta and a nullable result list.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class NearbyPeopleResponse(val action:String,val meta: Meta,val data:ArrayList<NearbyPeopleData>?) {
}
