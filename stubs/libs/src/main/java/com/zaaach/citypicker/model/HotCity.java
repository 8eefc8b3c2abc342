/* Stand-in for CityPicker (not served): a city listed under the hot cities. */
package com.zaaach.citypicker.model;

public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
