/*
 * Holds the current-conditions block of a RootObject as public fields with no logic. Any field
 * never assigned keeps its Java default, which is null for strings and zero for numbers.
 */
package com.dorsarix.weather.forecast.DataModel;

@SuppressWarnings("unused")
public class Currently {

    public int time;
    public String summary;
    public String icon;
    public int nearestStormDistance;
    public int nearestStormBearing;
    public float precipIntensity;
    public float precipProbability;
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

}
