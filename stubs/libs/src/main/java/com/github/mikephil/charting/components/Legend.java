/* Stand-in for MPAndroidChart (not served): the legend under the chart, naming each data set. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
