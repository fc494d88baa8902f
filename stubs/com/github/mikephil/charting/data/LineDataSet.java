// Replacement for MPAndroidChart (not on Maven Central): the points of one line and how it is drawn; the member
// names are the ones the app's code uses.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode {
        /** straight segments between the points */
        OooO0oo
    }

    private final List<Entry> entries;
    private final String label;
    /** mode */
    public Mode OooOoOO = Mode.OooO0oo;
    /** draw a circle on each point */
    public boolean Oooo0 = true;
    /** draw each point's value */
    public boolean OooOO0 = true;
    /** fill the area below the line */
    public boolean Oooo00o;
    int color = 0xFF8CEAFF;
    int circleColor = 0xFF8CEAFF;
    float lineWidthDp = 1f;
    float circleRadiusDp = 4f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        this.label = label;
    }

    /** line colour */
    public void OooooOo(int color) {
        this.color = color;
    }

    /** circle colour */
    public void Ooooooo(int color) {
        this.circleColor = color;
    }

    /** line width in dp */
    public void OoooooO(float widthDp) {
        this.lineWidthDp = widthDp;
    }

    /** circle radius in dp */
    public void o0OoOo0(float radiusDp) {
        this.circleRadiusDp = radiusDp;
    }

    public int getColor() {
        return color;
    }

    public int circleColor() {
        return circleColor;
    }

    public float lineWidthDp() {
        return lineWidthDp;
    }

    public float circleRadiusDp() {
        return circleRadiusDp;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
