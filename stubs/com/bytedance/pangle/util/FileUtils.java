// Stand-in for the Pangle/CSJ ad SDK (its Zeus plugin framework): file copies.
package com.bytedance.pangle.util;

import java.io.IOException;

public final class FileUtils {
    private FileUtils() {
    }

    public static void copy(String from, String to) throws IOException {
        IoUtils.copyFile(from, to);
    }
}
