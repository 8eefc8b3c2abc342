/* Stand-in for ConsecutiveScroller's ConsecutiveViewPager (not served): an androidx ViewPager placed in a
 * ConsecutiveScrollerLayout. */
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A plain ViewPager; the library's one lets the layout scroll the current page's list.
 */
public class ConsecutiveViewPager extends ViewPager {

    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
