package com.dorsarix.weather.forecast.DataModel.ModelOpenWeather;

/**
 * Temperatures, pressures and humidity of one ForecastItem.
 */
public class Main {

    public double temp;
    public double temp_min;
    public double temp_max;
    public double pressure;
    public double sea_level;
    public double grnd_level;
    public int humidity;
    public double temp_kf;
}
