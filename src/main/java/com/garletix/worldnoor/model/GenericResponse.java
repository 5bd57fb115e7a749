/*
 * Pairs an action string with a Meta object; both are checked non-null in the constructor and
 * fixed after it. The class is not final, so other response types may extend it.
 */
package com.garletix.worldnoor.model;

import kotlin.jvm.internal.Intrinsics;

public class GenericResponse {
    private final String action;
    private final Meta meta;

    public GenericResponse(String action, Meta meta) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(meta, "meta");
        this.action = action;
        this.meta = meta;
    }

    public final String getAction() {
        return this.action;
    }

    public final Meta getMeta() {
        return this.meta;
    }
}
