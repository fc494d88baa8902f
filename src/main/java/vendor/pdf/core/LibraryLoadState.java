/*
 * Process-wide static flag that NativeCodec checks and sets around native library loading.
 */
package vendor.pdf.core;

public class LibraryLoadState {
    //原生库是否已载入
    public static boolean loaded = false;
}
