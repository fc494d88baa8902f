/*
 * Mutable holder for a single string, which ActionWrapper reads once when it is built.
 */
package ads.signals.webview;

public final class StringHolder {
    public String value;
}
