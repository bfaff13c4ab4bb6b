/*
 * Stand-in for the Mapbox places plugin's PlaceOptions, with only the members this app calls (see
 * PlaceAutocomplete beside it): the look and result limit of the autocomplete screen.
 */
package com.mapbox.mapboxsdk.plugins.places.autocomplete.model;

import java.io.Serializable;

public final class PlaceOptions implements Serializable {

    public static final int MODE_FULLSCREEN = 1;

    public final int backgroundColor;
    public final int limit;
    public final int viewMode;

    private PlaceOptions(Builder builder, int viewMode) {
        this.backgroundColor = builder.backgroundColor;
        this.limit = builder.limit;
        this.viewMode = viewMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private int backgroundColor;
        private int limit;

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public PlaceOptions build(int viewMode) {
            return new PlaceOptions(this, viewMode);
        }
    }
}
