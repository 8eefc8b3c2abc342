/* Stand-in for MPAndroidChart (not served): the horizontal axis, drawn at the top or bottom of the chart. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public enum XAxisPosition {
        /**
         * MPAndroidChart also offers BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE positions.
         */
        TOP, BOTTOM
    }
}
