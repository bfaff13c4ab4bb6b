package com.dorsarix.weather.forecast.DataModel.ModelOpenWeather;

/**
 * Wind of a ForecastItem: speed and direction in degrees.
 */
public class Wind {

    public double speed;
    public double deg;
}
