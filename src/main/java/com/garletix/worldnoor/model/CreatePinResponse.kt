/*
 * Reply to creating a pin; data is typed Any, so callers must cast or inspect it themselves.
 */
package com.garletix.worldnoor.model

data class CreatePinResponse(
    val action: String,
    val meta: Meta,
    val data: Any
){
}
