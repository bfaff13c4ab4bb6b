package com.dorsarix.weather.forecast.DataModel;

import java.util.List;

/**
 * Metadata with a source list and a units string; no adapter reads it.
 */
@SuppressWarnings("unused")
public class Flags {

    public List<String> sources;
    public double __invalid_name__nearest_station;
    public String units;

}
