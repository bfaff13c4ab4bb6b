/*
 * Lets the user search for a place on the Mapbox Places autocomplete screen and shows the picked
 * place's coordinates. onCreate sets up Mapbox with a token, searchButton opens the full-screen
 * search, and onActivityResult reads the chosen feature and writes its centre to a toast and a
 * text view.
 */
package com.dorsarix.weather.forecast.LocationSearch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorsarix.weather.forecast.R;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;

import java.util.Objects;

/**
 * Location search using the Mapbox Places autocomplete UI.
 */
public class LocationSearchDemo extends AppCompatActivity {

    /**
     * Tags the autocomplete launch so onActivityResult can tell its reply from others.
     */
    private static final int REQUEST_CODE_AUTOCOMPLETE = 1;

    @Override
    protected void onCreate( Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_search_demo);

        // Must run before searchButton, which reads the token back through
        // Mapbox.getAccessToken().
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN");


    }
public void searchButton(View view){
        // Shows at most 10 suggestions on a light grey full-screen page; the pick comes back to
        // onActivityResult.
        startActivityForResult(
                new PlaceAutocomplete.IntentBuilder()
                        .accessToken(Mapbox.getAccessToken())
                        .placeOptions(PlaceOptions.builder()
                      .backgroundColor(Color.parseColor("#EEEEEE"))
                      .limit(10)
                      .build(PlaceOptions.MODE_FULLSCREEN))
                        .build(this), REQUEST_CODE_AUTOCOMPLETE);
}
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled search or any other request code leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_AUTOCOMPLETE) {
            CarmenFeature feature = PlaceAutocomplete.getPlace(data);

            // requireNonNull throws if the feature has no centre; with no separator, 34.0 and 74.0
            // show as Lat 34.0long74.0.
            Toast.makeText(this, ("Lat "+Objects.requireNonNull(feature.center()).latitude()
                    +
                "long"+Objects.requireNonNull(feature.center()).longitude()), Toast.LENGTH_LONG).show();

            TextView textView=findViewById(R.id.textView2);

            textView.setText("Lat "+Objects.requireNonNull(feature.center()).latitude()
                    +
                    "long"+Objects.requireNonNull(feature.center()).longitude());


        }

    }
}
