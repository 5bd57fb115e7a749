/*
 * Single callback carrying a clicked page's list position and its Page data.
 */
package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.Page

interface PageListClickListener {
    fun onPageClicked(position:Int, pageInfo : Page)
}
