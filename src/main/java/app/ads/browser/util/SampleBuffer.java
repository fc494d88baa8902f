/*
 * Copies a SortedPointList into parallel arrays. Names, values from secondaryValues and weights
 * from primaryValues are copied, and counts is zero-filled. All arrays are sized by
 * secondaryValues, and index starts at 0 as a cursor.
 */
package app.ads.browser.util;

import java.util.List;

public final class SampleBuffer {
    public final double[] values;
    public final int[] counts;
    public final String[] names;
    public final double[] weights;
    public int index;

    public SampleBuffer(SortedPointList histogram) {
        int size = histogram.secondaryValues.size();

        // If names holds fewer items than size, the unused slots stay null. If it holds more,
        // toArray returns a larger array.
        names = (String[]) histogram.names.toArray(new String[size]);
        values = toDoubleArray(histogram.secondaryValues);
        weights = toDoubleArray(histogram.primaryValues);
        counts = new int[size];
        index = 0;
    }

    /**
     * Each Double is unboxed, so a null element throws NullPointerException. An empty list gives
     * an empty array.
     */
    public static final double[] toDoubleArray(List<Double> list) {
        double[] result = new double[list.size()];

        for (int i = 0; i < result.length; ++i) {
            result[i] = list.get(i);
        }

        return result;
    }
}
