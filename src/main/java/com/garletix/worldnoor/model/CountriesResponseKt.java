package com.garletix.worldnoor.model;

import com.microsoft.clarity.z3.l;

public final class CountriesResponseKt {
    /**
     * One shared instance of l, created when this class is initialised.
     */
    static final l klaxon = new l();
}
