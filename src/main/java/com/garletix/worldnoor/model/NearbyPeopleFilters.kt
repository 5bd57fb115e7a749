/*
 * Holds mutable search criteria for nearby people, with ages 16 to 100 by default and every other
 * criterion unset.
 */
package com.garletix.worldnoor.model

data class NearbyPeopleFilters(var fromAge:Int? = 16,
                               var toAge:Int? = 100,
                               var radius:Int? = null,
                               var gender:String? = null,
                               var genderName:String? = null,
                               var relationshipStatus:String? = null,
                               var relationshipStatusId:Int? = null,
                               var interestNames:String? = null,
                               var searchQuery:String? = null,
                               var interestIds:List<Int>? = null){

    /**
     * Restores the defaults except fromAge and searchQuery, which keep their current values; for
     * example, a fromAge of 30 stays 30 while toAge goes back to 100.
     */
    fun reset(){
        toAge = 100
        radius = null
        gender = null
        genderName = null
        relationshipStatus = null
        relationshipStatusId = null
        interestNames = null
        interestIds = null
    }
}
