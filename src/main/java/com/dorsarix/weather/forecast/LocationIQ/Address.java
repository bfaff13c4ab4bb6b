/*
 * Holds the named address parts of a reverse lookup, each as a string.
 */
package com.dorsarix.weather.forecast.LocationIQ;

public class Address {
    public String neighbourhood;
    public String suburb;
    public String town;
    public String postcode;
    public String state;
    public String country;
    public String country_code;
}
