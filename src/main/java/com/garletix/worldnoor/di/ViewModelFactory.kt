/*
 * Creates view models for ViewModelProvider from a Dagger-built map of view-model class to
 * Provider, so each view model gets its dependencies from the graph.
 */
package com.garletix.worldnoor.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Tries an exact class match first, then the first registered class that is a subtype of
        // the requested one; with two matching subclasses, map iteration order decides which one
        // is used.
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return try {
            creator.get() as T
        }catch (e: Exception){
            throw RuntimeException(e)
        }
    }

}
