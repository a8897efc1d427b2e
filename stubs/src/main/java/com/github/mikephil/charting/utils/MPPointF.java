/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0), which no registry here serves.
 * Only the members the app calls.
 */
package com.github.mikephil.charting.utils;

/** A point in pixels, e.g. a marker's offset from the value it points at. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
