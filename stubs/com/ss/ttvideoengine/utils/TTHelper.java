// Stand-in for the TTVideoEngine video SDK: emptiness checks.
package com.ss.ttvideoengine.utils;

import java.util.Map;

import org.json.JSONArray;

public final class TTHelper {
    private TTHelper() {
    }

    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
