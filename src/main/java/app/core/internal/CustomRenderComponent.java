// Stand-in for the ad SDK's custom-rendered banner component, which the first commit lacks: it renders nothing, so its
// result provider gives no ad (null) and the load fails.
package app.core.internal;

public final class CustomRenderComponent {
    public final Provider5 resultProvider = () -> null;
}
