/* Stand-in for CityPicker (not served): told which city was picked, or that the user asked to locate or cancelled. */
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {

    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
