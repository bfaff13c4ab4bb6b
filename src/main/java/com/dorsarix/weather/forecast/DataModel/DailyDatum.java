/*
 * One day of the forecast as plain public fields with no logic. Of these, DailyAdapter reads only
 * time, icon, apparentTemperatureHigh and apparentTemperatureLow.
 */
package com.dorsarix.weather.forecast.DataModel;

@SuppressWarnings("unused")
public class DailyDatum {

    /**
     * Unix time in seconds; the adapter multiplies it by 1000L before formatting the weekday.
     */
    public int time;
    public String summary;
    /**
     * Should be one of the strings in the adapter's switch; any other leaves the row image
     * unchanged, and null throws.
     */
    public String icon;
    public int sunriseTime;
    public int sunsetTime;
    public double moonPhase;
    public double precipIntensity;
    public double precipIntensityMax;
    public int precipIntensityMaxTime;
    public double precipProbability;
    public String precipType;
    public double temperatureHigh;
    public int temperatureHighTime;
    public double temperatureLow;
    public int temperatureLowTime;
    /**
     * Appears both as the main temperature and as the high in the high|low pair, always labelled
     * Fahrenheit.
     */
    public double apparentTemperatureHigh;
    public int apparentTemperatureHighTime;
    /**
     * Appears as the second number of the high|low pair.
     */
    public double apparentTemperatureLow;
    public int apparentTemperatureLowTime;
    public double dewPoint;
    public double humidity;
    public double pressure;
    public double windSpeed;
    public double windGust;
    public int windGustTime;
    public int windBearing;
    public double cloudCover;
    public int uvIndex;
    public int uvIndexTime;
    public double visibility;
    public double ozone;
    public double temperatureMin;
    public int temperatureMinTime;
    public double temperatureMax;
    public int temperatureMaxTime;
    public double apparentTemperatureMin;
    public int apparentTemperatureMinTime;
    public double apparentTemperatureMax;
    public int apparentTemperatureMaxTime;

}
