// Local stand-in for the Places SDK's Autocomplete widget (com.google.android.libraries.places:places;
// not in the served 6.x releases). The search screen itself is not rebuilt: IntentBuilder makes the
// Intent the caller starts, and whoever answers it (a test or a run) puts the picked place, or an
// error status, in the result Intent under the EXTRA_* keys below; the getters read them back.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    public static final String ACTION = "com.google.android.libraries.places.widget.AUTOCOMPLETE";
    public static final String EXTRA_MODE = "places/mode";
    public static final String EXTRA_FIELDS = "places/fields";
    public static final String EXTRA_PLACE_ID = "places/id";
    public static final String EXTRA_PLACE_NAME = "places/name";
    public static final String EXTRA_PLACE_ADDRESS = "places/address";
    public static final String EXTRA_PLACE_LAT = "places/lat";
    public static final String EXTRA_PLACE_LNG = "places/lng";
    public static final String EXTRA_STATUS_CODE = "places/status_code";
    public static final String EXTRA_STATUS_MESSAGE = "places/status_message";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = intent.hasExtra(EXTRA_PLACE_LAT) && intent.hasExtra(EXTRA_PLACE_LNG)
                ? new LatLng(intent.getDoubleExtra(EXTRA_PLACE_LAT, 0), intent.getDoubleExtra(EXTRA_PLACE_LNG, 0))
                : null;
        Place place = new Place(intent.getStringExtra(EXTRA_PLACE_ID), intent.getStringExtra(EXTRA_PLACE_NAME),
                intent.getStringExtra(EXTRA_PLACE_ADDRESS), latLng);
        PlacesClient.remember(place);
        return place;
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(intent.getIntExtra(EXTRA_STATUS_CODE, 8), intent.getStringExtra(EXTRA_STATUS_MESSAGE));
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            return new Intent(ACTION).setPackage(context.getPackageName())
                    .putExtra(EXTRA_MODE, mode.name())
                    .putStringArrayListExtra(EXTRA_FIELDS, names);
        }
    }
}
