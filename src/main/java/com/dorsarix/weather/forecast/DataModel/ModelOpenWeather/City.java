/*
 * Holds a city's numeric id, name, coordinates and country string.
 */
package com.dorsarix.weather.forecast.DataModel.ModelOpenWeather;

public class City {

    public int id;
    public String name;
    public Coord coord;
    public String country;
}
