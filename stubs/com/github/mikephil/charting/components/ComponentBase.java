// Replacement for MPAndroidChart (not on Maven Central): a chart part that can be switched off (field OooO00o_4 is
// the name the app's code uses for "enabled").
package com.github.mikephil.charting.components;

public class ComponentBase {
    /** enabled */
    public boolean OooO00o_4 = true;
}
