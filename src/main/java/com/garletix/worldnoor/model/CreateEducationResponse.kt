/*
 * A create-education reply that wraps one CreateEducationObject with action and meta.
 */
package com.garletix.worldnoor.model

data class CreateEducationResponse (
	val action : String,
	val meta : Meta,
	val data : CreateEducationObject
) {
    /**
     * Matches the format a data class would generate.
     */
    override fun toString(): String {
        return "CreateEducationResponse(action=$action, meta=$meta, data=$data)"
    }
}
