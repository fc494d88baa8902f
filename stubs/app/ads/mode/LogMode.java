// Replacement for the floating-window library's side pattern (not on Maven Central): where a dragged window settles.
package app.ads.mode;

public enum LogMode {
    DEFAULT
}
