/*
 * Captures a StringHolder's value as a final action string at construction, so later changes to
 * the holder are not seen.
 */
package ads.signals.webview;

public final class ActionWrapper {
    public final String action;

    public ActionWrapper(StringHolder stringHolder) {
        this.action = stringHolder.value;
    }
}
