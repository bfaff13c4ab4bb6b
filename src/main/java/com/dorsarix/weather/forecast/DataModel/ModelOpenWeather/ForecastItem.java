/*
 * Holds one forecast entry: integer time, readings, weather list, clouds, wind, rain, sys and time
 * text.
 */
package com.dorsarix.weather.forecast.DataModel.ModelOpenWeather;

import java.util.List;

public class ForecastItem {

    public int dt;
    public Main main;
    public List<Weather> weather;
    public Clouds clouds;
    public Wind wind;
    public Rain rain;
    public Sys sys;
    public String dt_txt;
}
