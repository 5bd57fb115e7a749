/*
 * Pairs the thanked user's ID with a thanks type and the ID of what is being thanked for.
 */
package com.garletix.worldnoor.model

data class EmitSayThanksModel(
    var say_thanks_to_id: Int,
    var thanks_type: String,
    var thanking_for_id: Int
)
