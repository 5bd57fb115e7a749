// Local stand-in for the Places SDK's Places entry point (com.google.android.libraries.places:places;
// the served 6.x releases lack what the app calls). Keeps the API key; the client it makes looks
// places up among those the autocomplete screen has returned.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
