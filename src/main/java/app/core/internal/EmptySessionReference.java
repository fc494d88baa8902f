// Stand-in for the ad video engine's (renamed ExoPlayer) empty DRM session reference a sample queue files with each format, which the first commit lacks: it refers to no session.
package app.core.internal;

public final class EmptySessionReference implements StartValue {
    public static final EmptySessionReference INSTANCE = new EmptySessionReference();

    private EmptySessionReference() {
    }
}
