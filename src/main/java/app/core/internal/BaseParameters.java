package app.core.internal;

/** The track-selection parameters (RequestConfigBuilder) under the name SelectionParameters extends. */
public abstract class BaseParameters extends RequestConfigBuilder {
    public BaseParameters(RequestConfig3 builder) {
        super(builder);
    }
}
