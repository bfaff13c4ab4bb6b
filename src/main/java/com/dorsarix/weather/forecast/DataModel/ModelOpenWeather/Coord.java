package com.dorsarix.weather.forecast.DataModel.ModelOpenWeather;

/**
 * Coordinates of City, in degrees.
 */
public class Coord {

    public double lat;
    public double lon;
}
