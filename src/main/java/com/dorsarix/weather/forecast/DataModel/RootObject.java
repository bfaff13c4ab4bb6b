/*
 * Top-level holder that ties the location, timezone and offset to the currently, minutely, hourly,
 * daily and flags blocks.
 */
package com.dorsarix.weather.forecast.DataModel;

@SuppressWarnings("unused")
public class RootObject {

    public double latitude;
    public double longitude;
    public String timezone;
    public Currently currently;
    public Minutely minutely;
    public Hourly hourly;
    public Daily daily;
    public Flags flags;
    public int offset;

}
