// Replacement for MPAndroidChart (not on Maven Central): the text drawn in the chart's corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /** text */
    public String OooO0o = "Description Label";
}
