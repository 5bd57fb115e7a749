package com.garletix.worldnoor.ui.activity;

import com.microsoft.clarity.mp.y;
import com.microsoft.clarity.zp.l;

/**
 * Stateless, so one shared instance serves every call. invoke only returns y.a.
 */
public final class UnitCallback extends l implements com.microsoft.clarity.yp.a {
    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override // com.microsoft.clarity.yp.a
    public final Object invoke() {
        return y.a;
    }
}
