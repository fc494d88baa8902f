// Replacement for MPAndroidChart (not on Maven Central): the legend naming each data set.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
