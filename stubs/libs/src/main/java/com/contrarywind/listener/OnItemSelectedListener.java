/* Stand-in for the contrarywind wheel library (not served): told when the user turns a WheelView to another item. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
