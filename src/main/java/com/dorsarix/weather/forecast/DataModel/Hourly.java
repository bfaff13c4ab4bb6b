/*
 * Wraps the hour list HourlyAdapter binds; only its first 23 entries are read.
 */
package com.dorsarix.weather.forecast.DataModel;

import java.util.List;

@SuppressWarnings("unused")
public class Hourly {

    public String summary;
    public String icon;
    public List<HourlyDatum> data;

}
