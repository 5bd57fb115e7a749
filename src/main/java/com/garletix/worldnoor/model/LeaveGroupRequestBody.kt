/*
 * Request body with conversation and member ids, an action string and a nullable new_admin_id.
 */
package com.garletix.worldnoor.model

data class LeaveGroupRequestBody (val conversation_id: Int,
                                  val member_id: Int,
                                  val action : String,
                                  val new_admin_id : Int ?)
