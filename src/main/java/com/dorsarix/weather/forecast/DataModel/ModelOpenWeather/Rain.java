/*
 * Declares no fields, so an instance carries no rain values.
 */
package com.dorsarix.weather.forecast.DataModel.ModelOpenWeather;

public class Rain {
}
