/*
 * Callback for choosing a contact group by category, name and index.
 */
package com.garletix.worldnoor.ui.adapter

interface ContactGroupSelectionListener {
    fun ongroupSelected(category:Int, name:String,index:Int)
}
