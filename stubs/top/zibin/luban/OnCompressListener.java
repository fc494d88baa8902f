// Replacement for the Luban image compressor top.zibin:Luban (not served by the registry): told on the main thread when a compression starts, ends or fails.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
