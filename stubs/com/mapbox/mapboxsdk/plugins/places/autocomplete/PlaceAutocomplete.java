/*
 * Stand-in for the Mapbox places plugin's PlaceAutocomplete, with only the members this app calls.
 * The real plugin needs Mapbox's native map renderer and AARs that are not served, and asks Mapbox's
 * geocoding server with an account token. Here the Intent only carries the token and options to
 * the autocomplete screen, and getPlace reads the place that screen returns, as geocoding JSON.
 */
package com.mapbox.mapboxsdk.plugins.places.autocomplete;

import android.app.Activity;
import android.content.Intent;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;

public final class PlaceAutocomplete {

    private static final String ACTION = "com.mapbox.mapboxsdk.plugins.places.autocomplete.PLACE_AUTOCOMPLETE";
    private static final String EXTRA_ACCESS_TOKEN = "accessToken";
    private static final String EXTRA_PLACE_OPTIONS = "placeOptions";
    private static final String EXTRA_PLACE = "place";

    private PlaceAutocomplete() {
    }

    public static CarmenFeature getPlace(Intent data) {
        String json = data.getStringExtra(EXTRA_PLACE);
        return json == null ? null : CarmenFeature.fromJson(json);
    }

    public static class IntentBuilder {

        private final Intent intent = new Intent(ACTION);

        public IntentBuilder accessToken(String accessToken) {
            intent.putExtra(EXTRA_ACCESS_TOKEN, accessToken);
            return this;
        }

        public IntentBuilder placeOptions(PlaceOptions placeOptions) {
            intent.putExtra(EXTRA_PLACE_OPTIONS, placeOptions);
            return this;
        }

        public Intent build(Activity activity) {
            return intent;
        }
    }
}
