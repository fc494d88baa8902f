// Replacement for MPAndroidChart (not on Maven Central): the horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
