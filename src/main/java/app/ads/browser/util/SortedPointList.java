package app.ads.browser.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps names ordered by a primary and then a secondary value.
 */
public final class SortedPointList {
    public final List names = new ArrayList();
    public final List secondaryValues = new ArrayList();
    public final List primaryValues = new ArrayList();

    public final SortedPointList insertSorted(String name, double primary, double secondary) {
        int i = 0;
        while (i < this.names.size()) {
            double p = ((Double) this.primaryValues.get(i)).doubleValue();
            double s = ((Double) this.secondaryValues.get(i)).doubleValue();
            if (primary < p || (p == primary && secondary < s)) {
                break;
            }
            i++;
        }
        this.names.add(i, name);
        this.primaryValues.add(i, Double.valueOf(primary));
        this.secondaryValues.add(i, Double.valueOf(secondary));
        return this;
    }
}
