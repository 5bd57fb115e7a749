/*
 * Gives a reflective, mutable reference to one fragment instance's itemCities property, reading
 * and writing it directly on that receiver.
 */
package com.garletix.worldnoor.ui.fragment

import com.garletix.worldnoor.model.CountriesDatum
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class ItemCitiesPropertyReference(receiver: ProfileAboutMeFragment) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (this.receiver as ProfileAboutMeFragment).itemCities
    }
    override val name: String
        get() = "itemCities"

    override fun getOwner(): KDeclarationContainer
        = ProfileAboutMeFragment::class

    /**
     * JVM getter signature: takes no arguments and returns CountriesDatum.
     */
    override fun getSignature(): String
        = "getItemCities()Lcom/garletix/worldnoor/model/CountriesDatum;"

    /**
     * The cast is to a non-null CountriesDatum, so null or any other type throws instead of being
     * stored.
     */
    override fun set(p1: Any?) {
        (this.receiver as ProfileAboutMeFragment).itemCities = (p1 as CountriesDatum)
    }
}
