// Stand-in for an ad-SDK Dagger factory holder that the first commit lacks (a slot of AppComponent8's UploadFactory stand-in): it
// hands out nothing.
package app.core.internal;

public final class ServiceHolder7 {
    public static final ValueProviders INSTANCE = ValueProviders.ofNullable(null);

    private ServiceHolder7() {
    }
}
