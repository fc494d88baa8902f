// Replacement for the floating-window library's permission-result callback (not on Maven Central), under the name app.ads.AdManager uses.
package app.ads.callback;

public interface BinderToQxConverter {
    void onResult(boolean result);
}
