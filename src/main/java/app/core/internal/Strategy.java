// Stand-in for a setting of the video engine's track-selection parameters (RequestConfig3.strategy), which the first
// commit lacks: only its default is ever used, and it holds no values.
package app.core.internal;

public final class Strategy {
    public static final Strategy DEFAULT = new Strategy();
}
