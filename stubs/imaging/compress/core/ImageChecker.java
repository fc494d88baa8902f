// Replacement for the Luban image compressor (not on Maven Central): the file extensions it compresses.
package imaging.compress.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ImageChecker {
    public static final List<String> imageFormats =
            Collections.unmodifiableList(Arrays.asList("jpg", "jpeg", "png", "webp", "bmp"));

    private ImageChecker() {
    }
}
