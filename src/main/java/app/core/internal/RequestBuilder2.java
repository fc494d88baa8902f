/*
 * Builder for ConfigPayload that starts from its default instance.
 */
package app.core.internal;

public final class RequestBuilder2 extends MessageBuilder implements DynamicMessage {
    public RequestBuilder2() {
        super(ConfigPayload.getDefaultInstance());
    }
}
