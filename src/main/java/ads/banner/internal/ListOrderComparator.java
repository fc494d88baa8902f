/*
 * Compares two strings by subtracting their positions in RequestConfiguration.VALUE_ORDER, so a
 * value missing from that list gets position -1 and ranks below every listed value.
 */
package ads.banner.internal;

import com.google.android.gms.ads.RequestConfiguration;

import java.util.Comparator;
import java.util.List;

/**
 * Orders values by their position in {@link RequestConfiguration#VALUE_ORDER}.
 */
public final class ListOrderComparator implements Comparator<String> {
    public static final ListOrderComparator INSTANCE = new ListOrderComparator();

    @Override
    public final int compare(String a, String b) {
        List<String> list = RequestConfiguration.VALUE_ORDER;
        return list.indexOf(a) - list.indexOf(b);
    }
}
