/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0), which no registry here serves.
 * Only the members the app calls.
 */
package com.github.mikephil.charting.components;

/** The chart's description text; the stand-in charts draw none, and the app only switches it off. */
public class Description extends ComponentBase {
}
