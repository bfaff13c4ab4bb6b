/*
 * One point with an int time and a precipitation intensity and probability.
 */
package com.dorsarix.weather.forecast.DataModel;

@SuppressWarnings("unused")
public class Datum {

    public int time;
    public double precipIntensity;
    public double precipProbability;

}
