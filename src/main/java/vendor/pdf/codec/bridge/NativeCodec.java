/*
 * A static initializer loads the native library when the class is first initialized, and it skips
 * System.loadLibrary if LibraryLoadState.loaded is already set.
 */
package vendor.pdf.codec.bridge;

import app.listeners.StringDecryptor;

import vendor.pdf.core.LibraryLoadState;
import vendor.pdf.core.page.PageListener;

public class NativeCodec implements PageListener {
    //原生库只载入一次
    static {
        if (!LibraryLoadState.loaded) {
            System.loadLibrary(StringDecryptor.decrypt(""));
            LibraryLoadState.loaded = true;
        }
    }
}
