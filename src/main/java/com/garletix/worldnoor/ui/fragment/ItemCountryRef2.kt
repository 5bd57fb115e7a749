/*
 * Binds itemCountry of one ProfileAboutMeFragment as a reflective property reference. Reads and
 * writes go through the stored receiver, and the owner and signature name the getItemCountry
 * getter.
 */
package com.garletix.worldnoor.ui.fragment

import com.garletix.worldnoor.model.CountriesDatum
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class ItemCountryRef2(receiver: ProfileAboutMeFragment) :
    MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (receiver as ProfileAboutMeFragment).itemCountry
    }

    /**
     * The cast is to non-null CountriesDatum, so null or any other type throws instead of being
     * stored.
     */
    override fun set(value: Any?) {
        (receiver as ProfileAboutMeFragment).itemCountry = value as CountriesDatum
    }

    override val name: String
        get() = "itemCountry"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(ProfileAboutMeFragment::class.java)

    override fun getSignature(): String =
        "getItemCountry()Lcom/garletix/worldnoor/model/CountriesDatum;"
}
