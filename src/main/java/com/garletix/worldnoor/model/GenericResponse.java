package com.garletix.worldnoor.model;

import com.microsoft.clarity.zp.k;

/**
 * Not final, unlike the other response models here; both fields are fixed at construction.
 */
public class GenericResponse {
    private final String action;
    private final Meta meta;

    public GenericResponse(String action, Meta meta) {
        k.g(action, "action");
        k.g(meta, "meta");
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
