// Local stand-in for play-services-maps' SupportMapFragment, whose map comes from the renderer in
// the Google Play services app, which cannot load on the JVM. This one shows a PlainMap (see
// there) and hands it to getMapAsync's callback on the main thread, as the library does once the
// renderer is ready. It takes the library's place on the class path (stubs/ come first); the
// library's GoogleMap, CameraUpdateFactory and model classes are used as they are.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final PlainMap map = new PlainMap();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public static SupportMapFragment newInstance(GoogleMapOptions options) {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new PlainMap.View(inflater.getContext(), map);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map.googleMap));
    }
}
