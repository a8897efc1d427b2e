/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0), which no registry here serves.
 * Only the members the app calls.
 */
package com.github.mikephil.charting.components;

/** A vertical axis of a line chart; its labels take at most maxWidth dp. */
public class YAxis extends AxisBase {
    private boolean mDrawZeroLine = false;
    private float mMaxWidth = Float.POSITIVE_INFINITY;

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public float getMaxWidth() {
        return mMaxWidth;
    }

    public void setMaxWidth(float maxWidth) {
        mMaxWidth = maxWidth;
    }
}
