// Replacement for MPAndroidChart (not on Maven Central): a vertical axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
