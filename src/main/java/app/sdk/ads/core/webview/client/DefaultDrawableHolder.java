package app.sdk.ads.core.webview.client;

import app.core.internal.PrefValue;

/**
 * The debug-build flag ScrollController reads before fetching a gmsg URL itself. Its key and default are hidden in the
 * first commit: the key is "" as every hidden string is at run time, and the unknown default is false, as Flags3
 * writes unknown defaults.
 */
public final class DefaultDrawableHolder {
    public static final PrefValue defaultDrawableDark = PrefValue.ofBoolean("", false);

    private DefaultDrawableHolder() {
    }
}
