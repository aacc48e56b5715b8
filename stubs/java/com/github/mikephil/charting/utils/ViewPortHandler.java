// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): ViewPortHandler, the drawing area handed to value formatters.
package com.github.mikephil.charting.utils;

/** The chart's drawing area. */
public class ViewPortHandler {
}
