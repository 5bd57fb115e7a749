/*
 * Pairs a hash string with an integer position.
 */
package com.garletix.worldnoor.model

data class VideoHashesModel(val hash: String,
                            val position: Int){
    /**
     * Produces the same text that the generated data-class toString would give.
     */
    override fun toString(): String {
        return "VideoHashesModel(hash=$hash, position=$position)"
    }

}
