/*
 * Holds one shared Klaxon JSON parser that any class in this package can reach.
 */
package com.garletix.worldnoor.model;

import com.beust.klaxon.Klaxon;

public final class ProfileUpdateResponseKt {
    static final Klaxon klaxon = new Klaxon();
}
