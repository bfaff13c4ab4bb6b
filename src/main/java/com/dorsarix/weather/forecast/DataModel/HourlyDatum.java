/*
 * One hourly forecast point with public fields only. HourlyAdapter reads time, icon and
 * temperature, and converts temperature from Fahrenheit when Celsius is chosen.
 */
package com.dorsarix.weather.forecast.DataModel;

@SuppressWarnings("unused")
public class HourlyDatum {

    /**
     * Unix time in seconds; the adapter multiplies it by 1000L before formatting.
     */
    public int time;
    public String summary;
    public String icon;
    public double precipIntensity;
    public double precipProbability;
    public double temperature;
    public double apparentTemperature;
    public double dewPoint;
    public double humidity;
    public double pressure;
    public double windSpeed;
    public double windGust;
    public int windBearing;
    public double cloudCover;
    public int uvIndex;
    public double visibility;
    public double ozone;
    public String precipType;

}
