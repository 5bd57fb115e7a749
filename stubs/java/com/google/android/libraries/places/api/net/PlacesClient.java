// Local stand-in for the Places SDK's PlacesClient (com.google.android.libraries.places:places).
// There is no Places server here: fetchPlace answers from the places the autocomplete screen has
// returned in this process (Autocomplete.getPlaceFromIntent records them), keeping only the
// requested fields, and fails with NOT_FOUND for any other id.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.Place;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlacesClient {
    private static final Map<String, Place> known = new HashMap<>();

    public static void remember(Place place) {
        if (place.getId() != null) {
            known.put(place.getId(), place);
        }
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        Place place = known.get(request.getPlaceId());
        if (place == null) {
            return Tasks.forException(new ApiException(new Status(9011, "NOT_FOUND")));
        }
        List<Place.Field> fields = request.getPlaceFields();
        Place answer = new Place(
                fields.contains(Place.Field.ID) ? place.getId() : null,
                fields.contains(Place.Field.NAME) ? place.getName() : null,
                fields.contains(Place.Field.ADDRESS) ? place.getAddress() : null,
                fields.contains(Place.Field.LAT_LNG) ? place.getLatLng() : null);
        return Tasks.forResult(new FetchPlaceResponse(answer));
    }
}
