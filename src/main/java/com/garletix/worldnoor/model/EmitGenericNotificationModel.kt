/*
 * Groups a type string, group id and GenericMeta payload, all required.
 */
package com.garletix.worldnoor.model

data class EmitGenericNotificationModel (
    val type : String,
    val group_id : Int,
    val meta : GenericMeta
)
