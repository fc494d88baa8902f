package ads.banner.internal;

import sdk.ads.mobile.lib.common.RequestConfig;

import java.util.Comparator;
import java.util.List;

/**
 * Orders values by their position in {@link RequestConfig#VALUE_ORDER}.
 */
public final class ListOrderComparator implements Comparator<String> {
    public static final ListOrderComparator INSTANCE = new ListOrderComparator();

    @Override
    public final int compare(String a, String b) {
        List<String> list = RequestConfig.VALUE_ORDER;
        return list.indexOf(a) - list.indexOf(b);
    }
}
