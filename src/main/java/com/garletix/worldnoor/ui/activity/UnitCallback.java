package com.garletix.worldnoor.ui.activity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared instance serves every call. invoke only returns Unit.INSTANCE.
 */
public final class UnitCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
