/*
 * Orders two track format candidates by a chain of tie-breakers and returns only the sign of the
 * first difference found, so later criteria matter only when all earlier ones are equal.
 */
package app.core.internal;

import java.util.Comparator;

public final class CandidateComparator implements Comparator {
    public static final CandidateComparator INSTANCE = new CandidateComparator();

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be TrackFormatInfo instances, or the casts throw ClassCastException.
        TrackFormatInfo firstInfo = (TrackFormatInfo) first;
        TrackFormatInfo secondInfo = (TrackFormatInfo) second;
        // The order is forced support, encoding support, selection flags, max rate, aspect, then
        // role index, which is compared in reverse natural order.
        ComparisonResult2 chain = ComparisonResult2.EQUAL.compareBooleans(firstInfo.forcedSupport, secondInfo.forcedSupport).compareInts(firstInfo.encodingSupport, secondInfo.encodingSupport).compareBooleans(firstInfo.hasSelectionFlags, secondInfo.hasSelectionFlags).compareBooleans(firstInfo.withinMaxRate, secondInfo.withinMaxRate).compareBooleans(firstInfo.validAspect, secondInfo.validAspect).compareObjects(firstInfo.roleIndex, secondInfo.roleIndex, ReverseNaturalOrdering.INSTANCE);
        // The first candidate's flags are read once because they feed both a comparison and the
        // choice below.
        boolean hardwareAccel = firstInfo.isHardwareAccel;
        ComparisonResult2 afterHardwareAccel = chain.compareBooleans(hardwareAccel, secondInfo.isHardwareAccel);
        boolean decoderFallback = firstInfo.isDecoderFallback;
        ComparisonResult2 afterDecoderFallback = afterHardwareAccel.compareBooleans(decoderFallback, secondInfo.isDecoderFallback);
        // The selection priority only counts when the first candidate has both flags set
        return (hardwareAccel && decoderFallback ? afterDecoderFallback.compareInts(firstInfo.selectionPriority, secondInfo.selectionPriority) : afterDecoderFallback).sign();
    }
}
