package com.dorsarix.weather.forecast.DataModel.ModelOpenWeather;

/**
 * Part of day of a ForecastItem: "d" or "n".
 */
public class Sys {

    public String pod;
}
