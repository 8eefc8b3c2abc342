/* Stand-in for MPAndroidChart (not served): the chart's description text (none is set, so it draws nothing). */
package com.github.mikephil.charting.components;

/**
 * MPAndroidChart's description starts with the text "Description Label"; this stub holds no text
 * at all.
 */
public class Description extends ComponentBase {
}
