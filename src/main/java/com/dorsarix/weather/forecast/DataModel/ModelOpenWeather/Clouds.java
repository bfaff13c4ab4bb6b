package com.dorsarix.weather.forecast.DataModel.ModelOpenWeather;

/**
 * Cloud cover of a ForecastItem, in percent.
 */
public class Clouds {

    public int all;
}
