package com.dorsarix.weather.forecast.DataModel.ModelOpenWeather;

import java.util.List;

/**
 * Top-level forecast response; list holds the ForecastItem entries, city the location.
 */
public class WeatherForecastResult {

    public String cod;
    public double message;
    public int cnt;
    public List<ForecastItem> list;
    public City city;
}
