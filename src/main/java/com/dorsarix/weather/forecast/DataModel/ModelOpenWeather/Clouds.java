package com.dorsarix.weather.forecast.DataModel.ModelOpenWeather;

/**
 * Cloud cover of a myList entry, in percent.
 */
public class Clouds {

    public int all;
}
