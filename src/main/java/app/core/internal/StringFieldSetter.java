package app.core.internal;

/** Puts the report's name (the one string field of RequestConfig) into a diagnostics report, as PropertySetter does. */
public final class StringFieldSetter implements EventListener6 {
    public final String value;

    public StringFieldSetter(String value) {
        this.value = value;
    }

    @Override
    public final void onEvent(ConfigBuilder builder) {
        builder.ensureMutable();
        RequestConfig.setName((RequestConfig) builder.message, this.value);
    }
}
