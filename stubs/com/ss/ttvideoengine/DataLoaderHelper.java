// Stand-in for the TTVideoEngine video SDK: the data loader; only its progress record type is used.
package com.ss.ttvideoengine;

public final class DataLoaderHelper {
    private DataLoaderHelper() {
    }

    /** Load progress of one preload task. */
    public static final class DataLoaderTaskLoadProgress {
    }
}
