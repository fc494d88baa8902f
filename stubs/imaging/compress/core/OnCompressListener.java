// Replacement for the Luban image compressor (not on Maven Central): told on the main thread when a compression starts, ends or fails.
package imaging.compress.core;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
