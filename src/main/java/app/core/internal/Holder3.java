// Stand-in for an ad-SDK Dagger factory holder that the first commit lacks (the KEY entry of AppComponent8's and ComponentGraph2's
// signal map): it hands out nothing.
package app.core.internal;

public final class Holder3 {
    public static final ValueProviders INSTANCE = ValueProviders.ofNullable(null);

    private Holder3() {
    }
}
