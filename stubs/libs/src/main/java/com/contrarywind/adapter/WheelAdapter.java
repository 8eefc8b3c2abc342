/* Stand-in for the contrarywind wheel library (not served): the item source of a WheelView. */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
