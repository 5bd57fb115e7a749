/*
 * A create-group reply that carries a Group with action and meta.
 */
package com.garletix.worldnoor.model

data class CreateGroupResponse(
	val action: String,
	val meta: Meta,
	val data: Group
)  {
    /**
     * Writes out the default data-class format.
     */
    override fun toString(): String {
        return "CreateGroupResponse(action=$action, meta=$meta, data=$data)"
    }
}
