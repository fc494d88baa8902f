package app.core.internal;

public final class SettingsBuilder5 extends KeyBuilder implements DynamicMessage {
    public SettingsBuilder5() {
        super(Counter2.getDefaultInstance());
    }

    public SettingsBuilder5(SettingsMarker marker) {
        super(Counter2.getDefaultInstance());
    }
}
