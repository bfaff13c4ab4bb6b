/*
 * Holds one reverse-lookup reply: ids, licence, coordinates and bounding box as strings, display
 * name and Address parts.
 */
package com.dorsarix.weather.forecast.LocationIQ;

import java.util.List;

public class RootObject {

     public String place_id;
     public String licence;
     public String osm_type;
     public String osm_id;
     public String lat;
     public String lon;
     public String display_name;
     public Address address;
     public List<String> boundingbox;
}
