/*
 * Wraps the day list that DailyAdapter binds, one row per DailyDatum.
 */
package com.dorsarix.weather.forecast.DataModel;

import java.util.List;

@SuppressWarnings("unused")
public class Daily {

    public String summary;
    public String icon;
    public List<DailyDatum> data;

}
