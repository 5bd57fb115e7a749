/*
 * Binds ProfileAboutMeFragment.itemCountry on one fragment instance as a mutable Kotlin property
 * reference. get and set cast the bound receiver and access the property directly, while getOwner,
 * name and getSignature describe the property for Kotlin reflection.
 */
package com.garletix.worldnoor.ui.fragment

import com.garletix.worldnoor.model.CountriesDatum
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Property reference to ProfileAboutMeFragment.itemCountry
internal class EducationItemCountryReference(fragment: ProfileAboutMeFragment) : MutablePropertyReference0(fragment) {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ProfileAboutMeFragment::class.java)
    }

    override val name: String
        get() = "itemCountry"


    /**
     * JVM descriptor of the itemCountry getter: no arguments, returning CountriesDatum.
     */
    override fun getSignature(): String {
        return "getItemCountry()Lcom/garletix/worldnoor/model/CountriesDatum;"
    }

    override fun get(): Any? {
        return (this.receiver as ProfileAboutMeFragment).itemCountry
    }

    /**
     * The value is cast to non-null CountriesDatum, so passing null or any other type throws
     * instead of clearing the property.
     */
    override fun set(value: Any?) {
        (this.receiver as ProfileAboutMeFragment).itemCountry = value as CountriesDatum
    }
}
