/*
 * Builder bound to Counter2's default instance; the marker-taking constructor ignores its argument
 * and does the same as the no-argument one.
 */
package app.core.internal;

public final class SettingsBuilder5 extends MessageBuilder implements DynamicMessage {
    public SettingsBuilder5() {
        super(Counter2.getDefaultInstance());
    }

    public SettingsBuilder5(ConfigMarker marker) {
        super(Counter2.getDefaultInstance());
    }
}
