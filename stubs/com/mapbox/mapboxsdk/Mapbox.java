/*
 * Stand-in for the Mapbox Maps SDK's Mapbox class, with only the members this app calls. The real
 * one sits on Mapbox's native map renderer, which can't load on the JVM; this one only keeps the
 * access token.
 */
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {

    private static Mapbox instance;
    private static String accessToken;

    private Mapbox() {
    }

    public static synchronized Mapbox getInstance(Context context, String token) {
        if (instance == null) {
            instance = new Mapbox();
        }
        accessToken = token;
        return instance;
    }

    public static synchronized String getAccessToken() {
        return accessToken;
    }
}
