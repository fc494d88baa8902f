// Replacement for the floating-window library's holder of DSL-built window callbacks (not on Maven Central): resolve() gives its builder.
package app.ads.callback;

public class CallbackHolder {
    public Object builder;

    public Object resolve() {
        return builder;
    }
}
