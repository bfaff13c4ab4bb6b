/*
 * Describes a Retrofit service whose one call turns coordinates into a RootObject.
 */
package com.dorsarix.weather.forecast.LocationIQ;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InterfaceLocationIQ {

    /**
     * All four arguments go out as query parameters; the Single emits one parsed RootObject or an
     * error.
     */
    @GET("v1/reverse.php?")
    Single<RootObject> getWeatherInformation(
            @Query("key") String access_token,
            @Query("lat") String lat,
            @Query("lon") String lon,
            @Query("format") String format);

}
