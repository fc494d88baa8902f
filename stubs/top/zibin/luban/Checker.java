// Replacement for the Luban image compressor top.zibin:Luban (not served by the registry): the file extensions it compresses.
package top.zibin.luban;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Checker {
    public static final List<String> format =
            Collections.unmodifiableList(Arrays.asList("jpg", "jpeg", "png", "webp", "bmp"));

    private Checker() {
    }
}
