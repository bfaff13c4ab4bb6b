/*
 * Opens LocationSearchDemo, catches the search activity it starts for a result, and feeds back a
 * cancelled place and then an accepted one, reading the text view and toast after each. It also
 * runs InterfaceLocationIQ through Retrofit, Gson and RxJava2 against a MockWebServer. There it
 * checks the request's path and query, a parsed reply, and an HTTP error.
 */
package com.dorsarix.weather.forecast;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsarix.weather.forecast.LocationIQ.InterfaceLocationIQ;
import com.dorsarix.weather.forecast.LocationIQ.RootObject;
import com.dorsarix.weather.forecast.LocationSearch.LocationSearchDemo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking a place on the location search screen, and reverse geocoding through LocationIQ.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Test
    public void searchScreenShowsThePickedPlace() {
        LocationSearchDemo activity = Robolectric.setupActivity(LocationSearchDemo.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it; the screen is expected
        // to use request code 1 and pass an accessToken extra.
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, search.requestCode);
        assertEquals("YOUR_MAPBOX_ACCESS_TOKEN", search.intent.getStringExtra("accessToken"));

        TextView textView = activity.findViewById(R.id.textView2);
        // A cancelled result must leave the text empty and show no toast.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_CANCELED, null);
        assertEquals("", textView.getText().toString());
        assertNull(ShadowToast.getLatestToast());

        // The place is a GeoJSON Feature string whose center and coordinates are in [longitude,
        // latitude] order.
        Intent place = new Intent().putExtra("place", "{\"type\":\"Feature\",\"id\":\"place.1\",\"place_name\":\"Lahore\","
                + "\"center\":[74.35,31.52],\"geometry\":{\"type\":\"Point\",\"coordinates\":[74.35,31.52]},\"properties\":{}}");
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, place);
        // 31.52 is printed after Lat and 74.35 after long, so the screen reads the GeoJSON order
        // and swaps it for display.
        assertEquals("Lat 31.52long74.35", textView.getText().toString());
        assertEquals("Lat 31.52long74.35", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reverseLookupEmitsTheAddressOrTheHttpError() throws Exception {
        // try-with-resources shuts the server down when the test ends, whether it passes or fails.
        try (MockWebServer server = new MockWebServer()) {
            // Responses are served in the order queued: this JSON reply for the first call, the
            // 401 for the second.
            server.enqueue(new MockResponse().setBody("{\"place_id\":\"1\",\"lat\":\"31.52\",\"lon\":\"74.35\","
                    + "\"display_name\":\"Gulberg, Lahore\",\"address\":{\"suburb\":\"Gulberg\",\"state\":\"Punjab\","
                    + "\"country\":\"Pakistan\",\"country_code\":\"pk\"},\"boundingbox\":[\"31.4\",\"31.6\",\"74.2\",\"74.4\"]}"));
            server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"error\":\"Invalid key\"}"));
            // The base URL is the mock server's, so every call made by this interface goes to it.
            InterfaceLocationIQ locationIQ = new Retrofit.Builder()
                    .baseUrl(server.url("/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(InterfaceLocationIQ.class);

            // blockingGet waits for the Single to succeed; lat stays a string in the model, as the
            // JSON gives it.
            RootObject place = locationIQ.getWeatherInformation("key1", "31.52", "74.35", "json").blockingGet();
            assertEquals("Gulberg", place.address.suburb);
            assertEquals("pk", place.address.country_code);
            assertEquals("31.52", place.lat);
            assertEquals(4, place.boundingbox.size());
            // takeRequest returns the first recorded request; the path and query names checked are
            // the ones InterfaceLocationIQ declares.
            RecordedRequest request = server.takeRequest();
            assertEquals("/v1/reverse.php", request.getRequestUrl().encodedPath());
            assertEquals("key1", request.getRequestUrl().queryParameter("key"));
            assertEquals("31.52", request.getRequestUrl().queryParameter("lat"));
            assertEquals("74.35", request.getRequestUrl().queryParameter("lon"));
            assertEquals("json", request.getRequestUrl().queryParameter("format"));

            // test().await() waits until the Single terminates; a 401 reaches the subscriber as a
            // retrofit2 HttpException instead of a parsed body.
            Throwable error = locationIQ.getWeatherInformation("bad", "0", "0", "json").test().await().errors().get(0);
            assertTrue(error instanceof HttpException);
            assertEquals(401, ((HttpException) error).code());
        }
    }
}
