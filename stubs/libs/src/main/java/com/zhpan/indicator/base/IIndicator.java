/* Stand-in for the zhpan indicator's IIndicator (not served): a view that shows which banner page is selected. */
package com.zhpan.indicator.base;

import com.zhpan.indicator.option.IndicatorOptions;

public interface IIndicator {
    void setIndicatorOptions(IndicatorOptions options);

    void onPageSelected(int position);

    void notifyDataChanged();
}
