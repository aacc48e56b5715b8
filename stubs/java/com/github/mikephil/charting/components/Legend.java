// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): Legend, the chart's legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
