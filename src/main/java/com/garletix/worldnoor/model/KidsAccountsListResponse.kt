/*
 * Kids accounts response in which every field is nullable; only meta lacks a default.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class KidsAccountsListResponse(
    val action: String? = null,
    val data: Data? = null,
    val meta: Meta?
){
    /**
     * Holds an optional list of KidsListModel results and an optional total.
     */
    data class Data(
        val result: ArrayList<KidsListModel>? = null,
        val total: Int? = null
    )
}
