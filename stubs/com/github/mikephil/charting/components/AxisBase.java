// Replacement for MPAndroidChart (not on Maven Central): an axis; the field names are the ones the app's code uses.
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    /** draw grid lines across the chart */
    public boolean OooOOo = true;
    /** draw the axis line */
    public boolean OooOOo0 = true;
    /** draw the value labels */
    public boolean OooOOoo_2 = true;
}
