/*
 * Metadata block. @SerializedName maps the JSON key nearest-station, whose hyphen no Java
 * identifier can contain.
 */
package com.dorsarix.weather.forecast.DataModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Flags {

    public List<String> sources;
    @SerializedName("nearest-station")
    public double nearestStation;
    public String units;

}
