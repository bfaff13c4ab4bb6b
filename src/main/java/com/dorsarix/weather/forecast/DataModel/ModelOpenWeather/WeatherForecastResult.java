package com.dorsarix.weather.forecast.DataModel.ModelOpenWeather;

import java.util.List;

/**
 * Top-level forecast response; list holds the myList entries, city the location.
 */
public class WeatherForecastResult {

    public String cod;
    public double message;
    public int cnt;
    public List<myList> list;
    public City city;
}
