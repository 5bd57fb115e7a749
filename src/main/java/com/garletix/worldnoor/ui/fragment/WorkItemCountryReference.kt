/*
 * Binds ProfileAboutMeFragment.itemCountry on one fragment as a mutable Kotlin property reference.
 * get and set cast the receiver and use the property directly, while owner, name and signature
 * expose the metadata that Kotlin reflection reads.
 */
package com.garletix.worldnoor.ui.fragment

import com.garletix.worldnoor.model.CountriesDatum
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Property reference to ProfileAboutMeFragment.itemCountry
internal class WorkItemCountryReference(fragment: ProfileAboutMeFragment) : MutablePropertyReference0(fragment) {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ProfileAboutMeFragment::class.java)
    }

    override val name: String
        get() = "itemCountry"


    /**
     * Getter descriptor on the JVM: takes no arguments and returns CountriesDatum.
     */
    override fun getSignature(): String {
        return "getItemCountry()Lcom/garletix/worldnoor/model/CountriesDatum;"
    }

    override fun get(): Any? {
        return (this.receiver as ProfileAboutMeFragment).itemCountry
    }

    /**
     * The non-null cast makes set throw for null or for a value that is not a CountriesDatum.
     */
    override fun set(value: Any?) {
        (this.receiver as ProfileAboutMeFragment).itemCountry = value as CountriesDatum
    }
}
