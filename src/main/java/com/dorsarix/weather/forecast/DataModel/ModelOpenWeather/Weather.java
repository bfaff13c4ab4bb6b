package com.dorsarix.weather.forecast.DataModel.ModelOpenWeather;

/**
 * One condition of a ForecastItem, with its id, group, description and icon code.
 */
public class Weather {

    public int id;
    public String main;
    public String description;
    public String icon;
}
