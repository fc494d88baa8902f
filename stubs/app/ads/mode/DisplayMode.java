// Replacement for the floating-window library's show pattern (not on Maven Central): ALWAYS = only inside the current
// activity, which needs no overlay permission; GLOBAL = over other apps too.
package app.ads.mode;

public enum DisplayMode {
    ALWAYS,
    GLOBAL
}
