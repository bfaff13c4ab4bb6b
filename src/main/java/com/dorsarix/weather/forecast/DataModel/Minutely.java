/*
 * Groups a list of Datum points with a summary and icon string.
 */
package com.dorsarix.weather.forecast.DataModel;

import java.util.List;

@SuppressWarnings("unused")
public class Minutely {

    public String summary;
    public String icon;
    public List<Datum> data;

}
