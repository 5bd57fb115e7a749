// Local stand-in for play-services-location's LocationServices entry point. Its fused location
// provider is a service of the Google Play services app, which cannot run on the JVM; the client this
// one gives answers from the device's own LocationManager instead: the last location is the newest
// last known fix of its providers (a SecurityException without the location permission, as the
// library fails). It takes the library's place on the class path (stubs/ come first); the
// library's FusedLocationProviderClient interface and the Tasks API are used as they are.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return getFusedLocationProviderClient((Context) activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(LocationServices.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (self, m, args) -> {
                    switch (m.getName()) {
                        case "getLastLocation":
                        case "getCurrentLocation":
                            try {
                                return Tasks.forResult(newest(manager));
                            } catch (SecurityException e) {
                                return Tasks.forException(e);
                            }
                        case "equals": return self == args[0];
                        case "hashCode": return System.identityHashCode(self);
                        case "toString": return "fused location of the device's LocationManager";
                        default: return m.getReturnType() == Task.class ? Tasks.forResult(null) : null;
                    }
                });
    }

    private static Location newest(LocationManager manager) {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
        }
        return best;
    }
}
