/* Stand-in for CityPicker (not served): the city the device is in, listed first. */
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
