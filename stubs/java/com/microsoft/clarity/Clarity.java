// Local stand-in for the Microsoft Clarity SDK's Clarity entry point (com.microsoft.clarity:clarity),
// which the registry does not serve. Analytics are not recorded here: initialize only keeps the
// config it is given.
package com.microsoft.clarity;

import android.content.Context;

public final class Clarity {
    private static ClarityConfig config;

    private Clarity() {
    }

    public static Boolean initialize(Context context, ClarityConfig clarityConfig) {
        config = clarityConfig;
        return config != null;
    }
}
