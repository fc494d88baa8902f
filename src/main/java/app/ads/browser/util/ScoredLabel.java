package app.ads.browser.util;

import app.account.service.ToStringHelper;

import app.support.ParcelUtils;

import app.listeners.StringDecryptor;

import java.util.Arrays;

/**
 * Immutable value holding a label, three numeric values and a count.
 */
public final class ScoredLabel {

    public final double valueB;
    public final double valueA;
    public final double valueC;

    public final String label;
    public final int count;

    public ScoredLabel(String label, double sumLat, double sumLng, double sumOfSquares, int count) {
        this.label = label;
        this.valueA = sumLat;
        this.valueB = sumLng;
        this.valueC = sumOfSquares;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ScoredLabel)) {
            return false;
        }
        ScoredLabel other = (ScoredLabel) o;
        return ParcelUtils.equal(this.label, other.label)
                && this.valueB == other.valueB
                && this.valueA == other.valueA
                && this.count == other.count
                && Double.compare(this.valueC, other.valueC) == 0;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{label, valueB, valueA, valueC, count});
    }

    @Override
    public final String toString() {
        ToStringHelper stringBuilder = new ToStringHelper(this);
        stringBuilder.add(StringDecryptor.decrypt(""), label);
        stringBuilder.add(StringDecryptor.decrypt(""), valueA);
        stringBuilder.add(StringDecryptor.decrypt(""), valueB);
        stringBuilder.add(StringDecryptor.decrypt(""), valueC);
        stringBuilder.add(StringDecryptor.decrypt(""), count);
        return stringBuilder.toString();
    }
}
